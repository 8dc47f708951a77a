/*
 * Keeps the view received through showData and uses it for every operation. loadItems runs the
 * LoadPendingItems task bound to the view's lifecycle and hands the result to
 * PendingItemsCallback, which passes it to view.showPendingItems. runStrategy gives the same view
 * to a MainStartStrategy. The view also serves as the error reporter, and the loading and
 * lifecycle hooks do nothing.
 */
package app.main.start;

import app.base.BaseView;
import searchtoolbar.PendingItemsView;
import app.remote.task.LoadPendingItems;
import app.di.ErrorObservers;

import com.galsato.eventelling.edprhs.app.main.strategy.MainStartStrategy;
import com.galsato.eventelling.edprhs.data.model.PendingItems;

public class MainStartPresenter extends ErrorObservers implements MainStartContract {

    /**
     * Null until showData runs; errorReporter, loadItems, runStrategy and the callback all read
     * it.
     */
    public PendingItemsView view;

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void loadItems() {
        // showData must have run first, because the view supplies both the context and the
        // lifecycle binding here.
        view.bindLifecycle(new LoadPendingItems(view.getHostContext()).execute())
                .subscribe(new PendingItemsCallback(this));
    }

    @Override
    public void showData(PendingItemsView view) {
        this.view = view;
    }

    public class PendingItemsCallback extends SingleErrorObserver<PendingItems> {

        private final MainStartPresenter presenter;

        public PendingItemsCallback(MainStartPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(PendingItems items) {
            presenter.view.showPendingItems(items);
        }
    }

    @Override
    public void runStrategy(MainStartStrategy strategy) {
        strategy.start(view);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void start() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }
}
