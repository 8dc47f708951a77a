package com.galsato.eventelling.edprhs.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.drawer.DrawerItem;
import app.ui.documents.DocumentsFragment;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.R;

import android.content.Intent;

import app.data.DataProvider;
import app.document.presenter.DocumentPresenter;

import com.galsato.eventelling.edprhs.app.documents.viewer.DocumentViewerActivity;
import com.galsato.eventelling.edprhs.data.model.Document;
import com.google.gson.JsonObject;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.EditText;

import app.folders.detail.FolderDetailFragment;

import com.galsato.eventelling.edprhs.app.documents.folder.FolderActivity;

import com.midatix.downloadmanager.database.DBDownloadManager;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DocumentsJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stop() {
        AppRun.server.stop();
    }

    static View findTagged(View v, Object tag) {
        if (tag.equals(v.getTag())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findTagged(((ViewGroup) v).getChildAt(i), tag);
                if (f != null) return f;
            }
        }
        return null;
    }

    static DocumentsFragment openDocuments() throws Exception {
        DBDownloadManager.instance = null;
        AppRun.logIn("ana@example.org", "secret1");
        Activity main = AppRun.next(AppRun.startApp());
        AppRun.waitUntil(() -> findTagged(main.getWindow().getDecorView(), DrawerItem.DOCUMENTS) != null);
        findTagged(main.getWindow().getDecorView(), DrawerItem.DOCUMENTS).performClick();
        final DocumentsFragment[] shown = new DocumentsFragment[1];
        AppRun.waitUntil(() -> {
            for (Fragment f : ((AppCompatActivity) main).getSupportFragmentManager().getFragments())
                if (f instanceof DocumentsFragment) shown[0] = (DocumentsFragment) f;
            return shown[0] != null && AppRun.screenText(main).contains("Minutes");
        });
        return shown[0];
    }

    static View rowWith(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = rowWith(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static View row(Activity activity, String name) {
        View title = rowWith(activity.getWindow().getDecorView(), name);
        while (title.getId() != R.id.rvContent) title = (View) title.getParent();
        return title;
    }

    /** J12 then J14: a document tapped in the list is downloaded, its path kept, and opened in the viewer, which sends the reading time on pause. */
    @Test
    public void documentDownloadsOpensInTheViewerAndReportsReadingTime() throws Exception {
        Activity main = openDocuments().getActivity();
        row(main, "Statutes.pdf").performClick();
        final Intent[] started = new Intent[1];
        AppRun.waitUntil(() -> (started[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null);
        Document doc = started[0].getParcelableExtra("document");
        assertTrue(new File(doc.getPreviewPath()).length() > 0);
        assertEquals(doc.getPreviewPath(), DataProvider.getInstance().getUserRepository(main)
                .getDocuments().blockingGet().stream().filter(d -> d.getDocumentId() == 1).findFirst().get().getPreviewPath());

        ActivityController<DocumentViewerActivity> viewer = Robolectric.buildActivity(DocumentViewerActivity.class, started[0]).setup();
        DocumentPresenter reading = (DocumentPresenter) viewer.get().documentFragment.presenter;
        AppRun.waitUntil(() -> reading.currentPage == 0);
        Thread.sleep(1100);
        viewer.pause();
        AppRun.waitUntil(() -> !AppRun.server.readingReports().isEmpty());
        JsonObject report = AppRun.server.readingReports().get(0);
        assertEquals(1, report.get("DocumentId").getAsInt());
        assertTrue(report.getAsJsonObject("Pages").get("1").getAsLong() >= 1000);
    }

    @Test
    public void documentsShowTheFolderTree() throws Exception {
        DocumentsFragment f = openDocuments();
        String text = AppRun.screenText(f.getActivity());

        assertTrue(text.contains("Statutes"));
    }

    /** J13: DOCUMENTS -> the folder Minutes; the user pages to a document, downloads and opens it, then shares it through the app's FileProvider. */
    @Test
    public void folderPagesDownloadsOpensAndSharesADocument() throws Exception {
        Activity main = openDocuments().getActivity();
        row(main, "Minutes").performClick();
        FolderActivity folder = (FolderActivity) AppRun.next(main);
        FolderDetailFragment detail = folder.contentFragment;
        assertEquals("Minutes", detail.titleView.getText().toString());
        assertEquals(View.INVISIBLE, detail.prevButton.getVisibility());
        detail.nextButton.performClick();
        AppRun.waitUntil(() -> detail.layoutManager.findFirstVisibleItemPosition() == 1);
        detail.nextButton.performClick();
        AppRun.waitUntil(() -> detail.layoutManager.findFirstVisibleItemPosition() == 2);
        assertEquals(View.INVISIBLE, detail.nextButton.getVisibility());

        View tile = detail.layoutManager.findViewByPosition(2);
        assertTrue(AppRun.screenText(folder).contains("Minutes February.pdf"));
        tile.findViewById(R.id.ivDoc).performClick();
        final Intent[] started = new Intent[1];
        AppRun.waitUntil(() -> (started[0] = Shadows.shadowOf(folder).getNextStartedActivity()) != null);
        assertEquals(DocumentViewerActivity.class.getName(), started[0].getComponent().getClassName());
        File file = new File(((Document) started[0].getParcelableExtra("document")).getPreviewPath());
        assertTrue(file.length() > 0);

        AppRun.waitUntil(() -> detail.layoutManager.findViewByPosition(2).findViewById(R.id.ivShare).getVisibility() == View.VISIBLE);
        detail.layoutManager.findViewByPosition(2).findViewById(R.id.ivShare).performClick();
        Intent share = Shadows.shadowOf(folder).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.galsato.eventelling.edprhs.provider/", uri.toString().substring(0, 50));
        Cursor resolved = folder.getContentResolver().query(uri, null, null, null, null);
        assertTrue(resolved.moveToFirst());
        assertEquals(file.getName(), resolved.getString(resolved.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        assertEquals(file.length(), resolved.getLong(resolved.getColumnIndex(OpenableColumns.SIZE)));
    }

    /** J12 rules: the search toolbar filters folders and documents by name; a failed load shows the stored tree. */
    @Test
    public void searchFindsByNameAndAFailedLoadShowsTheStoredTree() throws Exception {
        DocumentsFragment f = openDocuments();
        Activity main = f.getActivity();
        ((EditText) main.findViewById(R.id.etSearch)).setText("MINUTES");
        AppRun.waitUntil(() -> !AppRun.screenText(main).contains("Statutes.pdf"));
        String found = AppRun.screenText(main);
        System.out.println("FOUND<<" + found + ">>");
        assertTrue(found.contains("Minutes January.pdf") && found.contains("Minutes February.pdf") && found.contains("Minutes"));

        System.setProperty("eventelling.baseUrl", "http://127.0.0.1:1/");
        try {
            f.onRefresh();
            AppRun.waitUntil(() -> AppRun.screenText(main).contains("Statutes.pdf"));
        } finally {
            System.setProperty("eventelling.baseUrl", AppRun.server.mainUrl());
        }
        assertTrue(AppRun.screenText(main).contains("Minutes"));
    }
}
