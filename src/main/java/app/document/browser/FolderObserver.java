/*
 * Takes the single folder produced by BrowserPresenterImpl.showLoading, stores it as the
 * presenter's current folder for empty searches, hides progress and displays it at the presenter's
 * current page.
 */
package app.document.browser;

import app.di.ErrorObservers;

import com.galsato.eventelling.edprhs.data.model.Folder;

import io.reactivex.annotations.NonNull;

public class FolderObserver extends ErrorObservers.SingleErrorObserver<Folder> {
    public final BrowserPresenterImpl presenter;

    public FolderObserver(BrowserPresenterImpl presenter) {
        // The error observer is an inner class of the presenter's base class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NonNull Folder folder) {
        presenter.currentFolder = folder;
        presenter.view.hideProgress();
        presenter.view.displayFolder(folder, presenter.currentPage);
    }
}
