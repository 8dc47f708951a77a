/*
 * Splash-screen presenter whose only behaviour is in refresh: it listens to the app event bus and
 * has the view reload user info whenever a SimpleEvent arrives. showData must have stored the view
 * first, because refresh and errorReporter both use it.
 */
package app.splash.presenter;

import app.base.BaseView;
import app.di.ErrorObservers;
import app.drawer.DrawerView;
import app.events.EventBus;
import app.events.SimpleEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class SplashPresenterImpl extends ErrorObservers implements SplashPresenter {

    public DrawerView view;

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void showData(DrawerView view) {
        this.view = view;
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
    public void stop() {

    }

    @Override
    public void refresh() {
        // Each refresh call makes a new subscription, with the bus stream wrapped by the view's
        // bindLifecycle.
        view.bindLifecycle(EventBus.getInstance().observeBaseEvents()).subscribe(new Consumer<EventBus.BaseEvent>() {
            @Override
            public void accept(@NonNull EventBus.BaseEvent event) {
                // Other BaseEvent types are ignored.
                if(event instanceof SimpleEvent)
                    view.loadUserInfo();
            }
        });
    }

    @Override
    public void start() {

    }
}
