/*
 * Presenter for the notice detail screen: it decides how a Message body is shown and, for an
 * unread message, first runs a ForwardMessage request and stores the returned message locally. The
 * view must be set through showData before loadMessage, since every path reads it; errors go back
 * to that same view through errorReporter. Both paths end in showMessage, which picks a URL or an
 * HTML webview strategy and passes it to the view.
 */
package app.notice.detail.presenter;

import android.util.Patterns;

import app.base.BaseView;
import app.notice.detail.NoticeDetailView;

import com.galsato.eventelling.edprhs.app.webview.strategy.NoticeFromHtmlStrategy;
import com.galsato.eventelling.edprhs.app.webview.strategy.NoticeFromUrlStrategy;
import com.galsato.eventelling.edprhs.app.webview.strategy.WebviewStrategy;
import com.galsato.eventelling.edprhs.data.model.Message;

import app.remote.task.ForwardMessage;
import app.di.ErrorObservers;

import app.data.DataProvider;

import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ReviewRepositoryImpl extends ErrorObservers implements ReviewRepository {
    public NoticeDetailView view;

    @Override public void showData(NoticeDetailView view) {
        this.view = view;
    }

    @Override public BaseView errorReporter() {
        return view;
    }

    /**
     * A read message is shown at once with no request. An unread one shows progress, runs
     * ForwardMessage bound to the view lifecycle, saves the result with saveMessage, and then
     * shows the message the request returned rather than the argument.
     */
    @Override public void loadMessage(Message message) {
        if (message.isRead()) {
            showMessage(message);
            return;
        }

        view.showProgress();
        view.bindLifecycle(new ForwardMessage(view.getHostContext(), message).execute())
                .flatMap(new Function<Message, SingleSource<Message>>() {
                    @Override public SingleSource<Message> apply(@NonNull Message message) {
                        return DataProvider.getInstance().getSyncRepository(view.getHostContext()).saveMessage(message).toSingleDefault(message);
                    }
                })
                .subscribe(new MessageObserver());
    }
    /**
     * Runs only after the save has completed, hiding progress before showing the message; failures
     * go to the inherited SingleErrorObserver handling.
     */
    public class MessageObserver extends SingleErrorObserver<Message> {
        @Override public void onSuccess(@NonNull Message message) {
            view.hideProgress();
            ReviewRepositoryImpl.this.showMessage(message);
        }
    }
    public final void showMessage(@NonNull Message message) {
        WebviewStrategy strategy;
        // A non-empty messageUrl that matches Patterns.WEB_URL is loaded as a page; anything else,
        // including null, renders the message text as HTML under the same title.
        if (message.getMessageUrl() != null && !message.getMessageUrl().isEmpty() && Patterns.WEB_URL.matcher(message.getMessageUrl()).matches())
            strategy = new NoticeFromUrlStrategy(message.getMessageUrl(), message.getTitle());
        else
            strategy = new NoticeFromHtmlStrategy(message.getMessage(), message.getTitle());
        view.showWebview(strategy);
    }

    @Override public void refresh() {
    }

    @Override public void showLoading() {
    }

    @Override public void hideLoading() {
    }

    @Override public void pause() {
    }

    @Override public void start() {
    }

    @Override public void stop() {
    }
}
