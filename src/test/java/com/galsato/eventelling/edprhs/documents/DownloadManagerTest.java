package com.galsato.eventelling.edprhs.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.media.DownloadConfiguration;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.data.model.Document;
import com.midatix.downloadmanager.ZappDownloadManager;
import com.midatix.downloadmanager.database.DBDownloadManager;
import com.midatix.downloadmanager.model.RxDownloadable;
import com.midatix.downloadmanager.progress.ProgressSum;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The download library against the stand-in's files over loopback. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest extends BackendTest {

    static Document doc(String file) {
        Document d = new Document();
        d.setUrl(AppRun.server.mainUrl() + "files/" + file);
        return d;
    }

    static ZappDownloadManager manager(String name) {
        return ZappDownloadManager.newInstance(new DownloadConfiguration(AppRun.context(), name));
    }

    @Test
    public void singleConcatAndZipDownloadsKeepTheirPathsUntilRemoved() throws Exception {
        manager("x").removeAllDownloads();
        File dir = ZappDownloadManager.getDefaultDirectory(AppRun.context());
        assertTrue(dir.getPath().endsWith("Documents/" + AppRun.context().getString(com.galsato.eventelling.edprhs.R.string.app_name)));

        final List<Float> progress = new ArrayList<>();
        PublishSubject<Float> subject = PublishSubject.create();
        subject.subscribe(progress::add);
        final String[] single = new String[1];
        manager("a.pdf").getSingleDownload(doc("sample.pdf"), subject).subscribe(p -> single[0] = p);
        AppRun.waitUntil(() -> single[0] != null);
        assertEquals(new File(dir, "a.pdf").getPath(), single[0]);
        assertEquals(100f, progress.get(progress.size() - 1), 0f);

        final List<List<String>> lists = new ArrayList<>();
        List<RxDownloadable> two = Arrays.asList(doc("page1.png"), doc("avatar.png"));
        manager("b.png").getConcatDownload(two, null).subscribe(l -> lists.add(l));
        AppRun.waitUntil(() -> lists.size() == 1);
        manager("c.png").getZipDownloads(Arrays.asList(doc("notice.png")), null).subscribe(l -> lists.add(l));
        AppRun.waitUntil(() -> lists.size() == 2);
        assertEquals(2, lists.get(0).size());
        assertEquals(1, lists.get(1).size());
        DBDownloadManager db = DBDownloadManager.getInstance(AppRun.context());
        assertEquals(single[0], db.getLocalPath(doc("sample.pdf").getUrl()));
        assertEquals(lists.get(1).get(0), db.getLocalPath(doc("notice.png").getUrl()));

        manager("x").removeAllDownloads();
        assertTrue(db.getAllFiles().isEmpty());
        assertTrue(!new File(single[0]).exists());
    }

    @Test
    public void aFailedDownloadEmitsAnEmptyPathAndTheZipFailsWithItsErrors() throws Exception {
        final List<Object> got = new ArrayList<>();
        ZappDownloadManager m = manager("missing.pdf");
        m.getSingleDownload(doc("missing.pdf")).subscribe(got::add);
        AppRun.waitUntil(() -> got.size() == 1);
        assertEquals("", got.get(0));
        assertEquals(1, m.errors.getErrors().size());

        ZappDownloadManager zip = manager("z");
        zip.getZipDownloads(Arrays.asList(doc("sample.pdf"), doc("missing.pdf")), null)
                .subscribe(got::add, got::add);
        AppRun.waitUntil(() -> got.size() == 2);
        assertTrue(got.get(1) instanceof Throwable);
        // The manager's next batch is judged by its own items.
        zip.getZipDownloads(Arrays.asList(doc("sample.pdf")), null).subscribe(got::add, got::add);
        AppRun.waitUntil(() -> got.size() == 3);
        assertTrue(got.get(2) instanceof List);
    }

    @Test
    public void progressSumAveragesTheItemsOfABatch() throws Exception {
        ProgressSum.globalProgress = 0;
        PublishSubject<Float> total = PublishSubject.create();
        final List<Float> seen = new ArrayList<>();
        total.subscribe(seen::add);
        ProgressSum first = new ProgressSum(2, total);
        ProgressSum second = new ProgressSum(2, total);
        first.accept(50f);
        second.accept(30f);
        first.accept(100f);
        second.accept(100f);
        assertEquals(Arrays.asList(25f, 40f, 65f, 100f), seen);
    }
}
