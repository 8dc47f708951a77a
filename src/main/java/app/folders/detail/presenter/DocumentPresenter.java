/*
 * Drives document actions for the folder screen. downloadDocument opens a document directly when
 * it already has a local preview path; otherwise it downloads the file, saves the path and the
 * document through the user repository, and lets DownloadObserver log, count and open it on the
 * main thread. shareDocument sends the stored file to other apps as a PDF.
 */
package app.folders.detail.presenter;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import app.base.BaseView;
import app.folders.detail.FolderDetailView;
import app.media.DownloadConfiguration;

import com.galsato.eventelling.edprhs.data.model.Document;
import com.midatix.downloadmanager.ZappDownloadManager;

import app.di.ErrorObservers;

import app.data.DataProvider;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class DocumentPresenter extends ErrorObservers implements FolderDetailPresenter {
    public FolderDetailView view;

    /**
     * Supplies the bound view as the error reporter required by the base error-handling class.
     */
    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void showData(FolderDetailView view) {
        this.view = view;
    }

    @Override
    public void downloadDocument(Document document, PublishSubject<Float> publishSubject) {
        // A stored preview path means the file is already local, so no download starts and no
        // progress is sent to the subject.
        if (document.getPreviewPath() != null) {
            view.openDocument(document);
        } else {
            // Progress for this download is pushed into the caller's subject while the path stream
            // is filtered and transformed.
            ZappDownloadManager.newInstance(new DownloadConfiguration(view.getHostContext(), document.getName()))
                    .getSingleDownload(document, publishSubject)
                    // A failed download comes as an empty path: nothing is kept or opened.
                    .filter(path -> !path.isEmpty())
                    .flatMap(new Function<String, ObservableSource<Document>>() {
                        @Override
                        public ObservableSource<Document> apply(@NonNull String s) {
                            // Store the downloaded file path before handing the document on
                            document.setPreviewPath(s);
                            // The path is saved before the document itself; the document is
                            // emitted only after both saves complete, and the chain is tied to the
                            // view's lifecycle.
                            return view.bindLifecycle(DataProvider.getInstance()
                                    .getUserRepository(view.getHostContext()).savePreviewPath(document.getDocumentId(), s, view.getHostContext())
                                    .andThen(DataProvider.getInstance().getUserRepository(view.getHostContext()).saveDocument(document))
                                    .toSingleDefault(document)
                                    .toObservable());
                        }
                    })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DownloadObserver(this));
        }
    }

    @Override
    public void shareDocument(Document document) {
        // Requires a stored preview path; the file is exposed through a FileProvider content URI
        // with temporary read permission for the receiving app.
        Uri pathUri = FileProvider.getUriForFile(view.getHostContext(),
                "com.galsato.eventelling.edprhs.provider", new File(document.getPreviewPath()));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, pathUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        view.getHostContext().startActivity(shareIntent);
    }

    /**
     * The remaining lifecycle hooks need no work here.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Runs on the main thread for each saved document; errors go to the base error observer.
     */
    public class DownloadObserver extends ErrorObservers.DisposableErrorObserver<Document> {
        public final DocumentPresenter presenter;

        public DownloadObserver(DocumentPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNext(@NonNull Document document) {
            // Logs the download, counts it, then opens the document, in that order.
            presenter.view.logDownload(document);
            presenter.view.onDownloadCompleted();
            presenter.view.openDocument(document);
        }

        @Override
        public void onComplete() {

        }
    }
}
