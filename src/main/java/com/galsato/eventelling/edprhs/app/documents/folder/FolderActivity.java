/*
 * Shows a Folder's contents in a FolderDetailFragment inside frmContent and, as a DocumentsView,
 * can rebuild that fragment to open one document. createIntent passes the Folder, which is shown
 * at once. createNotificationIntent passes a hexadecimal id that manageNotification parses and
 * gives to a BrowserPresenter; displayFolder then locates that document with findDocumentPosition
 * and replaces the fragment at the matching pager position. Lifecycle methods forward to the
 * presenter only when it exists, and back navigation either returns the current position as a
 * result or, at the task root, opens MainActivity.
 */
package com.galsato.eventelling.edprhs.app.documents.folder;

import android.support.v4.app.FragmentTransaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseToolbarActivity;
import app.ui.documents.DocumentsView;
import app.document.browser.BrowserPresenter;
import app.folders.detail.FolderDetailFragment;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.main.strategy.PushStartDrawerClosedStrategy;
import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;

public class FolderActivity extends BaseToolbarActivity implements DocumentsView {

    public Folder folder;
    public FolderDetailFragment contentFragment;
    public BrowserPresenter notificationController;

    public static Intent createIntent(Context context, Folder folder) {
        Intent intent = new Intent(context, FolderActivity.class);
        intent.putExtra("folder", folder);
        return intent;
    }

    public static Intent createNotificationIntent(Context context, String notificationId) {
        Intent intent = new Intent(context, FolderActivity.class);
        intent.putExtra("notificationId", notificationId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_only_frame);
        setTitle(R.string.docs);
        setLeftIcon(R.drawable.selector_button_toolbar_back, backClickListener);

        // Only the first creation of a folder launch builds the fragment; a notification launch
        // has no "folder" extra, so folder and contentFragment stay null until displayFolder sets
        // them.
        if (savedInstanceState == null && getIntent().hasExtra("folder")) {
            this.folder = getIntent().getParcelableExtra("folder");

            contentFragment = FolderDetailFragment.newInstance(folder);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frmContent, contentFragment);
            ft.commit();

        } else if (savedInstanceState != null && savedInstanceState.containsKey("folder")) {
            this.folder = savedInstanceState.getParcelable("folder");
            contentFragment = (FolderDetailFragment) getSupportFragmentManager().getFragment(
                    savedInstanceState,
                    "current_fragment");
        }

        // Runs on every creation, including recreation, because the launching intent and its
        // notificationId extra are kept.
        manageNotification();
    }

    private void manageNotification() {
        if (getIntent().hasExtra("notificationId")) {
            // The notification id comes as a hexadecimal string
            final int notificationId = Integer.parseInt(
                    getIntent().getStringExtra("notificationId"), 16);

            // The progress shown here is hidden at the end of displayFolder, whether or not the
            // document was found.
            showProgress();

            notificationController = getComponent().getBrowserPresenter();
            notificationController.showData(this);
            notificationController.setPage(notificationId);
            notificationController.showLoading();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is only created for notification launches, so every lifecycle forward
        // checks for null.
        if (notificationController != null) {
            notificationController.hideLoading();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (notificationController != null) {
            notificationController.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (notificationController != null) {
            notificationController.refresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (notificationController != null) {
            notificationController.pause();
        }
    }

    @Override
    public void onStop() {
        if (notificationController != null) {
            notificationController.stop();
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // At the task root, MainActivity is started with a PushStartDrawerClosedStrategy before
        // the normal back handling finishes this activity; otherwise back behaves like the toolbar
        // back icon.
        if (isTaskRoot()) {
            startActivity(MainActivity.createIntent(this, new PushStartDrawerClosedStrategy(
                    String.valueOf(5))));
            super.onBackPressed();
        }else{
            backClickListener.onClick(null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //Saving state of UI elements with Activity class.
        outState.putParcelable("folder", folder);
        getSupportFragmentManager().putFragment(outState,
                "current_fragment", contentFragment);
        super.onSaveInstanceState(outState);
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // onBackPressed calls this listener only when not the task root, and the listener
            // calls onBackPressed only at the root, so the two never loop.
            if (isTaskRoot()) {
                onBackPressed();
            }else {
                //If not the root
                Intent intent = new Intent();
                // The caller receives the fragment's current position under this extra; with no
                // fragment the result intent carries no extra.
                if (contentFragment != null) {
                    intent.putExtra("com.galsato.eventelling.edprhs.extra.document_downloaded",
                            contentFragment.getCurrentPosition());
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    };

    /**
     * Depth-first search: this folder's documents are checked before any subfolder, and subfolders
     * are searched in list order. The first match returns the folder that directly holds the
     * document, paired with its index in that folder's document list. For example, if the document
     * is third in the second subfolder, the result is (that subfolder, 2); null means no folder in
     * the tree holds it.
     */
    public final Pair<Folder, Integer> findDocumentPosition(Folder folder, int pageId) {
        //Main catch
        if (folder.getDocuments() != null) {
            for (int i = 0; i < folder.getDocuments().size(); i++) {
                if (folder.getDocuments().get(i).getDocumentId() == pageId) {
                    return new Pair<>(folder, i);
                }
            }
        }

        // Subfolders catch
        if (folder.getSubFolders() != null) {
            for (int i = 0; i < folder.getSubFolders().size(); i++) {
                Folder subfolder = folder.getSubFolders().get(i);
                Pair<Folder, Integer> innerPage = findDocumentPosition(subfolder, pageId);
                if (innerPage != null) {
                    return innerPage;
                }
            }
        }

        return null;
    }

    @Override
    public void share(Document document) {

    }

    @Override
    public void openSection(int sectionId) {

    }

    @Override
    public void trackDownload(Document document) {

    }

    @Override
    public void showFolder(Folder folder) {

    }

    @Override
    public void displayFolder(Folder folder, int documentId) {
        Pair<Folder, Integer> location = findDocumentPosition(folder, documentId);
        // If the document is not found, the current fragment is left as it was.
        if (location != null) {
            this.folder = location.first;
            // Subfolders come before the documents in the pager
            int pagerPosition = ((this.folder.getSubFolders() == null
                    ? 0 : this.folder.getSubFolders().size()) + location.second);

            contentFragment = FolderDetailFragment.createAtPosition(this.folder, pagerPosition);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frmContent, contentFragment);
            ft.commit();
        }

        hideProgress();
    }
}
