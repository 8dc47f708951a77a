/*
 * Receives the saved document at the end of a fresh download in BrowserPresenterImpl.download and
 * updates the view: it tracks the download, switches to section 1 and shares the file.
 */
package app.document.browser;

import app.di.ErrorObservers;

import com.galsato.eventelling.edprhs.data.model.Document;

import io.reactivex.annotations.NonNull;

public class DownloadObserver extends ErrorObservers.DisposableErrorObserver<Document> {
    public final BrowserPresenterImpl presenter;

    public DownloadObserver(BrowserPresenterImpl presenter) {
        // The error observer is an inner class of the presenter's base class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(@NonNull Document document) {
        presenter.view.trackDownload(document);
        presenter.view.openSection(1);
        presenter.view.share(document);
    }

    @Override
    public void onComplete() {

    }
}
