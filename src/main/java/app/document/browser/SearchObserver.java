/*
 * Shows each result folder from BrowserPresenterImpl.search on the view; the end of the query
 * stream needs no action.
 */
package app.document.browser;

import app.di.ErrorObservers;

import com.galsato.eventelling.edprhs.data.model.Folder;

import io.reactivex.annotations.NonNull;

public class SearchObserver extends ErrorObservers.DisposableErrorObserver<Folder> {
    public final BrowserPresenterImpl presenter;

    public SearchObserver(BrowserPresenterImpl presenter) {
        // The error observer is an inner class of the presenter's base class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(@NonNull Folder folder) {
        presenter.view.showFolder(folder);
    }

    @Override
    public void onComplete() {

    }
}
