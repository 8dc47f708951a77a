/*
 * Completable observer for the chat list refresh that treats a missing chat config as a quiet stop
 * and passes every other error to the inherited handler.
 */
package app.chat.list2;

import app.di.ErrorObservers;

import com.crashlytics.android.Crashlytics;
import com.galsato.eventelling.edprhs.data.exception.NoChatConfigAvailableException;

public class ChatListSubscriber extends ErrorObservers.CompletableErrorObserver {

    public final ChatListPresenter presenter;

    public ChatListSubscriber(ChatListPresenter presenter) {
        // CompletableErrorObserver is an inner class of ErrorObservers, so the presenter is passed
        // as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof NoChatConfigAvailableException) {
            Crashlytics.logException(throwable);
            presenter.view.hideLoading();
        } else {
            super.onError(throwable);
        }
    }
}
