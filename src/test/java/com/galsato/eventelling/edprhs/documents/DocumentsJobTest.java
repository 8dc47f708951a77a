package com.galsato.eventelling.edprhs.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import app.drawer.DrawerItem;
import app.ui.documents.DocumentsFragment;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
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
import android.app.AlertDialog;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;

import com.galsato.eventelling.edprhs.app.main.MainActivity;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

import java.util.concurrent.TimeUnit;

import app.folders.detail.FolderDetailFragment;

import com.galsato.eventelling.edprhs.app.documents.folder.FolderActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import com.github.barteksc.pdfviewer.PDFView;

@RunWith(RobolectricTestRunner.class)
public class DocumentsJobTest extends BackendTest {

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
        AppRun.logIn("ana@example.org", "secret1");
        MainActivity main = (MainActivity) AppRun.next(AppRun.startApp());
        AppRun.waitUntil(() -> main.currentFragment != null);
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

    /** A document tapped in the list is downloaded, its path kept, and opened in the viewer, which sends the reading time on pause. */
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
        final JsonObject[] report = new JsonObject[1];
        AppRun.waitUntil(() -> {
            for (JsonObject sent : AppRun.server.readingReports()) {
                if (sent.get("DocumentId").getAsInt() == 1) {
                    report[0] = sent;
                }
            }
            return report[0] != null;
        });
        assertTrue(report[0].getAsJsonObject("Pages").get("1").getAsLong() >= 1000);

        // With no network, the next pause's report fails without crashing the app.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        System.setProperty("eventelling.baseUrl", "http://127.0.0.1:1/");
        try {
            viewer.resume().pause();
            AppRun.settle();
        } finally {
            System.setProperty("eventelling.baseUrl", AppRun.server.mainUrl());
            RxJavaPlugins.reset();
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void documentsShowTheFolderTree() throws Exception {
        DocumentsFragment f = openDocuments();
        String text = AppRun.screenText(f.getActivity());

        assertTrue(text.contains("Statutes"));
    }

    /** DOCUMENTS -> the folder Minutes; the user pages to a document, downloads and opens it, then shares it through the app's FileProvider. */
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

        // Back and into the folder again: the document is kept as downloaded and opens without a new download.
        assertTrue(file.setLastModified(1000));
        folder.onBackPressed();
        // Here the folder screen is its task's root, so it starts the main screen, which the user is back on.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(folder).getNextStartedActivity().getComponent().getClassName());
        row(main, "Minutes").performClick();
        FolderActivity again = (FolderActivity) AppRun.next(main);
        FolderDetailFragment second = again.contentFragment;
        second.nextButton.performClick();
        AppRun.waitUntil(() -> second.layoutManager.findFirstVisibleItemPosition() == 1);
        second.nextButton.performClick();
        AppRun.waitUntil(() -> second.layoutManager.findFirstVisibleItemPosition() == 2);
        View kept = second.layoutManager.findViewByPosition(2);
        assertEquals(View.VISIBLE, kept.findViewById(R.id.ivShare).getVisibility());
        kept.findViewById(R.id.ivDoc).performClick();
        AppRun.waitUntil(() -> (started[0] = Shadows.shadowOf(again).getNextStartedActivity()) != null);
        assertEquals(file.getPath(), ((Document) started[0].getParcelableExtra("document")).getPreviewPath());
        assertEquals(1000, file.lastModified());
    }

    /**
     * A search by name, then the viewer: the found protected PDF asks for its password. Left unopened, it
     * reports no pages read; a wrong password is asked again, the right one opens its three pages;
     * print and share start.
     */
    @Test
    public void searchFindsAProtectedPdfThatAsksForItsPasswordAndPrintsAndShares() throws Exception {
        Activity main = openDocuments().getActivity();
        main.findViewById(R.id.ivRight).performClick();
        ((EditText) main.findViewById(R.id.etSearch)).setText("PROTECTED");
        AppRun.waitUntil(() -> !AppRun.screenText(main).contains("Statutes.pdf"));
        assertTrue(AppRun.screenText(main).contains("Minutes January (protected).pdf"));
        assertTrue(!AppRun.screenText(main).contains("Minutes February.pdf"));

        row(main, "Minutes January (protected).pdf").performClick();
        final Intent[] started = new Intent[1];
        AppRun.waitUntil(() -> (started[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null);
        ActivityController<DocumentViewerActivity> left = Robolectric.buildActivity(DocumentViewerActivity.class, started[0]).setup();
        AlertDialog ask = passwordAsked(left.get(), null);
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        left.pause();
        AppRun.waitUntil(() -> AppRun.server.readingReports().stream()
                .anyMatch(r -> r.get("DocumentId").getAsInt() == 2 && r.getAsJsonObject("Pages").size() == 0));
        left.stop().destroy();

        DocumentViewerActivity viewer = Robolectric.buildActivity(DocumentViewerActivity.class, started[0]).setup().get();
        ask = passwordAsked(viewer, ask);
        ((EditText) ask.findViewById(R.id.input)).setText("wrong");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ask = passwordAsked(viewer, ask);
        ((EditText) ask.findViewById(R.id.input)).setText("minutes");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        PDFView pages = viewer.documentFragment.pdfView;
        AppRun.waitUntil(() -> pages.getChildCount() > 1);
        pages.jumpTo(9);
        assertEquals(2, pages.getCurrentPage());

        viewer.shareButton.performClick();
        Intent share = Shadows.shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
        viewer.printButton.performClick();
        // The job reaches the system's PrintManager, which has no print service here.
        assertEquals("Feature android.software.print not available", ShadowLog.getLogsForTag("PrintManager").get(0).msg);
    }

    static AlertDialog passwordAsked(Activity viewer, AlertDialog before) throws Exception {
        AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(viewer.getString(R.string.pdf_password_title), Shadows.shadowOf(ask).getTitle().toString());
        return ask;
    }

    /** When the backend can't be reached, a refresh shows the stored tree. */
    @Test
    public void aFailedLoadShowsTheStoredTree() throws Exception {
        DocumentsFragment f = openDocuments();
        Activity main = f.getActivity();
        SwipeRefreshLayout refresh = main.findViewById(R.id.swlUpdate);
        System.setProperty("eventelling.baseUrl", "http://127.0.0.1:1/");
        try {
            f.onRefresh();
            AppRun.waitUntil(() -> !refresh.isRefreshing() && AppRun.screenText(main).contains("Statutes.pdf"));
        } finally {
            System.setProperty("eventelling.baseUrl", AppRun.server.mainUrl());
        }
        String shown = AppRun.screenText(main);
        assertTrue(shown.contains("Minutes"));
    }

    /** A failed download (the library gives an empty path) leaves the document not downloaded, so the next tap downloads it. */
    @Test
    public void aFailedDownloadIsNotKeptAsDownloaded() throws Exception {
        Activity main = openDocuments().getActivity();
        int port = java.net.URI.create(AppRun.server.mainUrl()).getPort();
        AppRun.server.stop();
        try {
            row(main, "Statutes.pdf").performClick();
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
        } finally {
            AppRun.server = BackendServer.start(port);
        }
        row(main, "Statutes.pdf").performClick();
        final Intent[] started = new Intent[1];
        AppRun.waitUntil(() -> (started[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null);
        assertTrue(new File(((Document) started[0].getParcelableExtra("document")).getPreviewPath()).length() > 0);
    }
}
