/*
 * Drives the start screen: it loads sponsors, turns each one into a carousel item, hands them to
 * the view and then advances the carousel on a timer. showData must run before showLoading,
 * because every method reaches the screen through the stored view. showLoading starts the load,
 * the mapping step starts the ticker when the list is not empty, and SponsorsObserver delivers the
 * mapped list to the view. The ticker and carouselIndex are shared state: one timer feeds every
 * subscriber, and refresh adds another page-showing subscriber to it.
 */
package app.init.presenter;

import app.base.BaseView;
import com.galsato.eventelling.edprhs.app.carousel.image.ImageCarouselable;
import app.di.ErrorObservers;
import com.galsato.eventelling.edprhs.app.init.ImageCarouselableSponsor;
import app.init.view.InitView;
import app.remote.task.LoadSponsors;
import com.galsato.eventelling.edprhs.data.model.Sponsor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InitPresenterImpl extends ErrorObservers implements InitPresenter {

    /**
     * Set by showData and null until then; SponsorsObserver also reads it directly.
     */
    public InitView view;
    /**
     * Last page index shown; it starts at 0, so the first tick moves to page 1.
     */
    public int carouselIndex = 0;
    /**
     * Shared stream of page indices; it stays null when no sponsors were loaded, which refresh
     * checks.
     */
    public Observable<Integer> ticker;

    @Override
    public void onRegisterClicked() {
        view.navigateToRegister();
    }

    @Override
    public void onAccessClicked() {
        view.navigateToAccess();
    }

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void showLoading() {
        view.showProgress();

        // Each Sponsor becomes one ImageCarouselableSponsor in the same order, so pager positions
        // match sponsor indices.
        view.bindLifecycle(new LoadSponsors(view.getHostContext()).execute())
                .map(new Function<List<Sponsor>, List<ImageCarouselable>>() {
                    @Override
                    public List<ImageCarouselable> apply(@NonNull List<Sponsor> sponsors) {
                        List<ImageCarouselable> carouselables = new ArrayList<>();

                        for(Sponsor s: sponsors)
                            carouselables.add(new ImageCarouselableSponsor(s));

                        // Only the first sponsor sets the carousel speed; for example, 3 sponsors
                        // whose first has an interval of 4000 advance one page every 4 seconds. An
                        // empty list starts no timer.
                        if(!sponsors.isEmpty())
                            startCarousel(sponsors.get(0).getChangeImageInterval(), sponsors.size());

                        return carouselables;
                    }
                })
                .subscribe(new SponsorsObserver(this));
    }

    @Override
    public void showData(InitView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * interval is in milliseconds and serves as both the initial delay and the period, so the
     * first page change comes one interval after the start.
     */
    public final void startCarousel(int interval, final int size) {
        // The map step sits before share(), so all subscribers use one timer and carouselIndex
        // advances once per tick rather than once per subscriber.
        ticker = view.bindLifecycle(Observable.interval(interval, interval, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long aLong) {
                        // Advance to the next page, wrapping back to the first one
                        carouselIndex++;
                        // With size 3 the index goes 1, 2, then 3 wraps to 0, so the pages cycle
                        // 1, 2, 0, 1 and so on.
                        if(carouselIndex >= size)
                            carouselIndex = 0;
                        return carouselIndex;
                    }
                }).share());

        // First subscriber; it starts the shared timer, and because of observeOn each page change
        // reaches the view on the main thread.
        ticker.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(@NonNull Integer integer) {
                view.showPage(integer);
            }
        });
    }

    @Override
    public void refresh() {
        // Adds another subscriber to the shared ticker, so showPage also runs for it on each tick;
        // before a carousel has started it does nothing.
        if(ticker != null)
            ticker.subscribe(new Consumer<Integer>() {
                @Override
                public void accept(@NonNull Integer integer) {
                    view.showPage(integer);
                }
            });
    }

    @Override
    public void start() {

    }
}
