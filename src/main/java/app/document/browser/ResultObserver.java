/*
 * Handles the result returned by the screen that BrowserPresenterImpl.openFolder opens. If that
 * result carries the document-downloaded extra with a positive int, the view opens that section;
 * otherwise nothing happens.
 */
package app.document.browser;

import app.base.BaseFragment;
import app.di.ErrorObservers;

import io.reactivex.annotations.NonNull;

import rx_activity_result2.Result;

public class ResultObserver extends ErrorObservers.SingleErrorObserver<Result<BaseFragment>> {
    public final BrowserPresenterImpl presenter;

    public ResultObserver(BrowserPresenterImpl presenter) {
        // The error observer is an inner class of the presenter's base class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NonNull Result<BaseFragment> result) {
        if (result.data() != null && result.data().hasExtra("com.galsato.eventelling.edprhs.extra.document_downloaded")) {
            // getIntExtra returns 0 if the value is not an int, and 0 or negative values are
            // ignored below.
            int folderId = result.data().getIntExtra("com.galsato.eventelling.edprhs.extra.document_downloaded", 0);

            if (folderId > 0) {
                presenter.view.openSection(folderId);
            }
        }
    }
}
