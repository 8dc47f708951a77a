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
import app.message.net.SessionManager;
import app.model.UserProfile;
import app.remote.task.FetchSession;
import app.ui.documents.DocumentsFragment;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.R;

import android.content.Intent;

import app.data.DataProvider;
import app.document.presenter.DocumentPresenter;

import com.galsato.eventelling.edprhs.app.documents.viewer.DocumentViewerActivity;
import com.galsato.eventelling.edprhs.data.model.Document;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.After;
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

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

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

    /** As the login screen does: the task's answer comes on the main looper, the password is kept. */
    static void logIn(String email, String password) throws Exception {
        final UserProfile[] user = new UserProfile[1];
        new FetchSession(AppRun.context(), email, password).execute().subscribe(u -> user[0] = u);
        AppRun.waitUntil(() -> user[0] != null);
        user[0].setPassword(password);
        SessionManager.getInstance().login(AppRun.context(), user[0]);
    }

    static DocumentsFragment openDocuments() throws Exception {
        logIn("ana@example.org", "secret1");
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
}
