/*
 * Presents the chat list. loadChatList asks the repository to refresh and routes errors through
 * ChatListSubscriber, while refresh subscribes to the repository's chat stream and pushes each
 * emitted list to the attached view. refresh also listens for detail events, fetches the named
 * chat remotely and writes it back into the repository; openChat loads one chat and upserts it the
 * same way. The view must be attached through showData first, since loadChatList, refresh and
 * openChat all read it. All repository access goes through the ChatRepository singleton.
 */
package app.chat.list2;

import app.base.BaseView;
import app.chat.list.ChatRepository;
import app.di.ErrorObservers;
import app.events.EventBus;
import app.remote.task.FetchChat;
import app.remote.task.LoadChat;

import com.crashlytics.android.Crashlytics;
import com.galsato.eventelling.edprhs.data.exception.NoChatConfigAvailableException;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;

import io.reactivex.CompletableSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.NoSuchElementException;

public class ChatListPresenter extends ErrorObservers implements ChatListView {

    public static final String TAG = ChatListPresenter.class.getSimpleName();
    /**
     * Set by showData and null until then, so it must be attached before the loading, refresh or
     * open paths run.
     */
    public app.chat.list.ChatListView view;
    /**
     * Subscription to the chat stream opened by refresh, kept so that a later refresh can dispose
     * it before replacing it.
     */
    private Disposable chatsDisposable;

    public static String getTag() {
        return TAG;
    }

    @Override
    public void loadChatList() {
        // The subscriber hides loading when no chat config is available and passes other errors to
        // its inherited handler.
        ChatRepository
                .getInstance()
                .refreshChats(view.getHostContext())
                .subscribe(new ChatListSubscriber(ChatListPresenter.this));
    }

    @Override
    public BaseView errorReporter() {
        // The attached view serves as the error reporter required by ErrorObservers.
        return view;
    }

    @Override
    public void showData(app.chat.list.ChatListView view) {
        this.view = view;
    }

    @Override
    public void refresh() {
        // Each list the stream emits is handed to the view through showChats.
        ChatRepository.getInstance()
                .observeChats(view.getHostContext())
                .subscribe(new Observer<List<Chat>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Disposing the previous subscription keeps repeated refresh calls from
                        // leaving several observers pushing lists to the view.
                        if (chatsDisposable != null) {
                            chatsDisposable.dispose();
                        }
                        chatsDisposable = disposable;
                    }

                    @Override
                    public void onNext(List<Chat> chats) {
                        view.showChats(chats);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A missing chat config is logged to Crashlytics and only ends the loading
                        // state, instead of being shown as an error.
                        if (throwable instanceof NoChatConfigAvailableException) {
                            Crashlytics.logException(throwable);
                            view.hideLoading();
                        } else {
                            view.handleError(throwable);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        ChatRepository.getInstance().publishChats();
        // The returned completable is subscribed without callbacks, so its outcome is ignored
        // here.
        ChatRepository.getInstance().cancelNotifications(view.getHostContext()).subscribe();

        // Bound to the view lifecycle. Each event's chatId is the chat key for both the repository
        // lookup and the fetch.
        view.bindLifecycle(EventBus.getInstance().observeDetailEvents())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(new Function<EventBus.DetailEvent, CompletableSource>() {
                    @Override
                    public CompletableSource apply(final EventBus.DetailEvent event) {
                        return ChatRepository
                                .getInstance()
                                .findChat(event.chatId)
                                .flatMap(new Function<Chat, SingleSource<Chat>>() {
                                    @Override
                                    public SingleSource<Chat> apply(Chat chat) {
                                        // The loading indicator appears only when the cached chat
                                        // has no unread messages; with a count such as 3, the
                                        // fetch runs without it.
                                        if (chat.getUnreadCount() == 0) {
                                            view.showLoading();
                                        }

                                        // The fetch runs on a new thread, and its result is
                                        // delivered on the main thread before being upserted into
                                        // the repository.
                                        return new FetchChat(view.getHostContext(), event.chatId)
                                                .execute()
                                                .subscribeOn(Schedulers.newThread())
                                                .observeOn(AndroidSchedulers.mainThread());
                                    }
                                })
                                .flatMapCompletable(new Function<Chat, CompletableSource>() {
                                    @Override
                                    public CompletableSource apply(Chat chat) {
                                        return ChatRepository.getInstance().upsertChat(chat);
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        // A chat that is not in the list yet is skipped.
                                        if (!(throwable instanceof NoSuchElementException)) {
                                            view.handleError(throwable);
                                        }
                                    }
                                })
                                .onErrorComplete();
                    }
                })
                .subscribe();
    }

    @Override
    public void openChat(Chat chat) {
        // The third argument is the inverse of the chat's silenced flag; the loaded chat then
        // replaces the stored one through upsertChat.
        new LoadChat(view.getHostContext(), chat.getId(), !chat.isSilenced())
                .execute()
                .flatMapCompletable(new Function<Chat, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Chat chat) {
                        return ChatRepository.getInstance().upsertChat(chat);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Crashlytics.logException(throwable);
                    }
                });
    }

    /**
     * These loading and lifecycle hooks do nothing in this presenter.
     */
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
    public void pause() {

    }

    @Override
    public void stop() {

    }
}
