/*
 * Tracks how long each page of a document stays on screen, and prints or shares the document's
 * preview PDF for a PdfViewer. setDocument must run before the other document methods, since they
 * read document and pageTimes. Each onPageChanged call closes the timing of the page being left.
 * pause closes the last page the same way and sends the collected times as read receipts. print
 * streams the preview file to the Android print framework, and share hands it to another app
 * through a FileProvider URI.
 */
package app.document.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.support.v4.content.FileProvider;
import android.util.SparseArray;

import app.base.BaseView;
import app.di.ErrorObservers;
import app.document.viewer.PdfViewer;
import app.remote.task.UpdateReadReceipts;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.Document;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DocumentPresenter extends ErrorObservers implements DocumentView {

    /**
     * Set by showData and also returned as the error reporter, so it must be set before print,
     * share, pause or errorReporter are used.
     */
    public PdfViewer view;

    public Document document;
    /**
     * Milliseconds spent per page, keyed by currentPage + 1 at the moment each page's time is
     * closed.
     */
    public SparseArray<Long> pageTimes;
    /**
     * Start of the interval still being timed; each onPageChanged moves it forward to the current
     * time.
     */
    public long startTime;
    /**
     * A negative value means no page is being timed yet; the first onPageChanged only adopts its
     * argument.
     */
    public int currentPage;

    @Override
    public void showData(PdfViewer data) {
        view = data;
    }

    @Override
    public void setDocument(Document document, int page) {
        // Restarts timing and drops any times gathered for a previous document.
        startTime = System.currentTimeMillis();
        pageTimes = new SparseArray<>();
        currentPage = page;
        this.document = document;
    }

    /**
     * refresh, showLoading, hideLoading, start and stop do nothing here; pause is the only
     * lifecycle hook with work.
     */
    @Override
    public void refresh() {

    }

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPageChanged(int page) {
        if (currentPage < 0) {
            currentPage = page;
            return;
        }
        // Example: with startTime 1000, a call at 4000 and currentPage 2, time is 3000, key 3
        // grows by 3000 and startTime becomes 4000.
        long time = System.currentTimeMillis() - startTime;
        long total = pageTimes.get(currentPage, 0L);
        startTime += time;

        String str = "page: " + (currentPage + 1) + ", time: " + (total + time);

        // Adds to any earlier total, so leaving and returning to a page accumulates its time.
        pageTimes.put(currentPage + 1, pageTimes.get(currentPage + 1, 0L) + time);
        currentPage = page;
    }

    @Override
    public void print() {
        // Get a PrintManager instance
        PrintManager printManager = (PrintManager) view.getHostContext().getSystemService(Context.PRINT_SERVICE);

        // Set job name, which will be displayed in the print queue
        String jobName = view.getHostContext().getString(R.string.app_name) + " Document";

        // The adapter copies an existing PDF rather than drawing pages, so layout reports a
        // document and writing copies the file.
        PrintDocumentAdapter pda = new PrintDocumentAdapter() {

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                                WriteResultCallback callback) {
                InputStream in = null;
                OutputStream out = null;

                // The whole preview file is copied and reported as all pages, whatever ranges the
                // framework asks for.
                try {
                    in = new FileInputStream(new File(document.getPreviewPath()));
                    out = new FileOutputStream(destination.getFileDescriptor());

                    byte[] buf = new byte[1024];
                    int bytesRead;

                    // read returns -1 at end of file, which ends the loop.
                    while ((bytesRead = in.read(buf)) > 0) {
                        out.write(buf, 0, bytesRead);
                    }

                    // Signal the print framework the document is complete
                    callback.onWriteFinished(new PageRange[]{
                            PageRange.ALL_PAGES
                    });

                } catch (FileNotFoundException ee) {
                    //Catch exception
                    callback.onWriteFailed(ee.getMessage());
                } catch (Exception e) {
                    //Catch exception
                    callback.onWriteFailed(e.getMessage());
                } finally {
                    // Both streams are closed whether the copy succeeded or failed; a close error
                    // is only printed.
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                 CancellationSignal cancellationSignal, LayoutResultCallback callback,
                                 Bundle extras) {
                // If layout is not cancelled, it finishes with an unset page count, and true marks
                // the content as changed so the framework goes on to call onWrite.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                } else {
                    PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("file_to_print")
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                            .build();
                    callback.onLayoutFinished(pdi, true);
                }
            }
        };

        // Null attributes leave page size and margins to the print dialog's defaults.
        printManager.print(jobName, pda, null);
    }

    @Override
    public void share() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("application/pdf");
        // The authority must match a FileProvider declared for the app, and the file must lie in a
        // path that provider exposes, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(view.getHostContext(), "com.galsato.eventelling.edprhs.provider", new File(document.getPreviewPath()));
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without any storage permission of its own.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        view.getHostContext().startActivity(sendIntent);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {
        // Reporting the current page again flushes the time spent on it into pageTimes before they
        // are sent. A report that fails, for example with no network, is dropped.
        onPageChanged(view.getCurrentPage());
        // The report is subscribed on a new thread; onErrorComplete plus an empty subscribe means
        // its outcome is ignored.
        new UpdateReadReceipts(view.getHostContext(), document.getDocumentId(), pageTimes)
                .execute()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .onErrorComplete()
                .subscribe();
    }

    @Override
    public void stop() {

    }
}
