/*
 * Receives the mapped sponsor list from the start-screen load, shows it on the view and hides the
 * progress indicator.
 */
package app.init.presenter;

import com.galsato.eventelling.edprhs.app.carousel.image.ImageCarouselable;
import app.di.ErrorObservers;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class SponsorsObserver extends ErrorObservers.SingleErrorObserver<List<ImageCarouselable>>
{
    private final InitPresenterImpl presenter;

    public SponsorsObserver(InitPresenterImpl presenter) {
        // SingleErrorObserver is an inner class of ErrorObservers, so the presenter is passed as
        // its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NonNull List<ImageCarouselable> sponsors) {
        // Reads the presenter's view field, so showData must have run before the load completes.
        presenter.view.showSponsors(sponsors);
        presenter.view.hideProgress();
    }
}
