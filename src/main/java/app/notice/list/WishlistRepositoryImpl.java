/*
 * Presenter for the notice list: each operation reads or writes the local sync repository from
 * DataProvider and reports to the NoticesView set by showData, which must be called first. The
 * remote loads in showLoading and loadNextPage fetch messages, save them locally, and then reread
 * and sort the full local list through loadMessages. If the request fails with anything other than
 * SessionExpiredException, they fall back to the local list alone. Results are delivered through
 * this package's observer classes, which read the public view and page fields directly.
 */
package app.notice.list;

import app.base.BaseView;
import app.base.Navigator;
import app.notices.NoticesFragment;
import app.notices.NoticesView;
import searchtoolbar.ToolbarHostFragment;

import com.galsato.eventelling.edprhs.data.exception.SessionExpiredException;
import com.galsato.eventelling.edprhs.data.model.Message;

import app.remote.task.LoadAllMessages;
import app.remote.task.LoadMessages;
import app.remote.task.SendMessage;
import app.remote.task.SendMessages;
import app.di.ErrorObservers;

import app.data.DataProvider;
import app.model.MessageSorter;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx_activity_result2.Result;

public class WishlistRepositoryImpl extends ErrorObservers implements WishlistRepository {
    /**
     * Position the list selects when results arrive. setPage sets it, LoadObserver,
     * RefreshObserver and ListUpdateObserver read it, and stop and hideLoading reset it to 0.
     */
    public int page;
    public NoticesView view;

    @Override public void showData(NoticesView view) {
        this.view = view;
    }

    @Override public BaseView errorReporter() {
        return view;
    }

    /**
     * Full reload: LoadAllMessages runs bound until the view is destroyed, its result is saved,
     * and the whole sorted local list is emitted instead of the remote response.
     */
    @Override public void showLoading() {
        view.showProgress();
        view.bindUntilDestroy(new LoadAllMessages(view.getHostContext()).execute()
                .flatMap(new Function<List<Message>, Single<List<Message>>>() {
                    @Override public Single<List<Message>> apply(@NonNull List<Message> remoteMessageCollection) {
                        return DataProvider.getInstance().getSyncRepository(view.getHostContext())
                                .saveMessages(remoteMessageCollection).andThen(WishlistRepositoryImpl.this.loadMessages());
                    }
                }))
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<Message>>>() {
                    // A SessionExpiredException is passed on so that RefreshObserver's error
                    // handling sees it; any other failure still shows the locally stored list.
                    @Override public SingleSource<? extends List<Message>> apply(@NonNull Throwable throwable) {
                        if (throwable instanceof SessionExpiredException)
                            return Single.error(throwable);
                        return loadMessages();
                    }
                }).subscribe(new RefreshObserver(this));
    }

    @Override public void stop() {
        page = 0;
    }

    /**
     * Reads every locally stored message and sorts it with MessageSorter; the load, paging,
     * batch-send and error-fallback paths all use it to produce what the view shows.
     */
    public final Single<List<Message>> loadMessages() {
        return DataProvider.getInstance().getSyncRepository(view.getHostContext())
                .getMessages()
                .flatMap(new Function<List<Message>, SingleSource<? extends List<Message>>>() {
                    @Override public SingleSource<? extends List<Message>> apply(@NonNull List<Message> messageCollection) {
                        return MessageSorter.sortMessages(messageCollection);
                    }
                });
    }

    /**
     * Same flow as showLoading but using LoadMessages and LoadObserver; page is not sent with the
     * request and only decides the selection in LoadObserver.
     */
    @Override public void loadNextPage() {
        view.showProgress();
        view.bindUntilDestroy(new LoadMessages(view.getHostContext()).execute()
                .flatMap(new Function<List<Message>, Single<List<Message>>>() {
                    @Override public Single<List<Message>> apply(@NonNull List<Message> messageCollection) {
                        return DataProvider.getInstance().getSyncRepository(view.getHostContext())
                                .saveMessages(messageCollection).andThen(WishlistRepositoryImpl.this.loadMessages());
                    }
                }))
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<Message>>>() {
                    @Override public SingleSource<? extends List<Message>> apply(@NonNull Throwable throwable) {
                        if (throwable instanceof SessionExpiredException)
                            return Single.error(throwable);
                        return loadMessages();
                    }
                })
                .subscribe(new LoadObserver(this));
    }

    @Override public void setPage(int sectionPosition) {
        this.page = sectionPosition;
    }
    /**
     * Resets only the selection to the first position; the view's progress is left unchanged.
     */
    @Override public void hideLoading() {
        setPage(0);
    }

    /**
     * Flips the expanded flag on the caller's own object before saving, so the instance
     * ToggleStarObserver reports already holds the new value. The save is subscribed without
     * binding to the view lifecycle.
     */
    @Override public void toggleStar(Message message) {
        message.setExpanded(!message.isExpanded());
        DataProvider.getInstance().getSyncRepository(view.getHostContext()).saveMessage(message)
                .subscribe(new ToggleStarObserver(this, message));
    }

    /**
     * Sends the message with SendMessage, deletes it locally by its message id, and passes the
     * sent message on so that OpenMessageObserver removes that same message from the view.
     */
    @Override public void updateMessage(Message message) {
        view.showProgress();
        view.bindLifecycle(new SendMessage(view.getHostContext(), message).execute())
                .flatMap(new Function<Message, SingleSource<Message>>() {
                    @Override public SingleSource<Message> apply(@NonNull Message message) {
                        return DataProvider.getInstance().getSyncRepository(view.getHostContext()).deleteMessage(message.getMessageId()).toSingleDefault(message);
                    }
                })
                .subscribe(new OpenMessageObserver(this));
    }

    /**
     * An unread message triggers view.openMessages before navigation. Each result the detail
     * screen returns through Navigator rereads and sorts the local list, so changes saved in the
     * detail screen reach the list through ListUpdateObserver.
     */
    @Override public void openMessage(Message message) {
        if (!message.isRead())
            view.openMessages();
        view.bindLifecycle(Navigator.openNoticeDetail((NoticesFragment) view, message)
                .flatMap(new Function<Result<ToolbarHostFragment>, ObservableSource<List<Message>>>() {
                    @Override public ObservableSource<List<Message>> apply(@NonNull Result<ToolbarHostFragment> result) {
                        return DataProvider.getInstance().getSyncRepository(view.getHostContext()).getMessages().toObservable();
                    }
                }))
                .flatMap(new Function<List<Message>, ObservableSource<List<Message>>>() {
                    @Override public ObservableSource<List<Message>> apply(@NonNull List<Message> messageCollection) {
                        return MessageSorter.sortMessages(messageCollection).toObservable();
                    }
                })
                .subscribe(new ListUpdateObserver(this));
    }

    @Override public void search(Observable<String> observable) {
        // Each query re-reads the whole local list. switchMap drops the results of an older
        // query once a newer one arrives.
        observable.switchMap(new Function<String, ObservableSource<List<Message>>>() {
            @Override public ObservableSource<List<Message>> apply(@NonNull final String searchText) {
                return DataProvider.getInstance().getSyncRepository(view.getHostContext())
                        .getMessages().toObservable()
                        .flatMap(new Function<List<Message>, Observable<Message>>() {
                            @Override public Observable<Message> apply(@NonNull List<Message> sectionCollection) {
                                return Observable.fromIterable(sectionCollection);
                            }
                        })
                        .filter(new Predicate<Message>() {
                            // A message matches when its title, or its body if present, contains
                            // the query regardless of case. For example, the query "Exam" matches
                            // the title "Exam dates", and an empty query matches every message
                            // because contains("") is true.
                            @Override public boolean test(@NonNull Message message) {
                                return message.getTitle().toLowerCase(Locale.getDefault()).contains(searchText.toLowerCase(Locale.getDefault())) ||
                                        (message.getMessage() != null && message.getMessage().toLowerCase().contains(searchText.toLowerCase()));
                            }
                        })
                        .toList()
                        .flatMap(new Function<List<Message>, SingleSource<List<Message>>>() {
                            @Override public SingleSource<List<Message>> apply(@NonNull List<Message> messageCollection) {
                                return MessageSorter.sortMessages(messageCollection);
                            }
                        }).toObservable();
            }
        })
                .subscribe(new SearchResultObserver(this));
    }

    /**
     * Counts unread notices in the given list before sending it; for example, five messages with
     * two unread give 2, which RemoveObserver passes to navigateTo. The list SendMessages returns
     * is saved locally, and then the full sorted local list is reloaded.
     */
    @Override public void showMessages(final ArrayList<Message> messageCollection) {
        view.showProgress();
        int unreadNotices = 0;
        for (Message notice : messageCollection)
            if (!notice.isRead())
                unreadNotices += 1;

        view.bindLifecycle(new SendMessages(view.getHostContext(), messageCollection).execute())
                .flatMapCompletable(new Function<ArrayList<Message>, CompletableSource>() {
                    @Override public CompletableSource apply(ArrayList<Message> messageArrayList) {
                        return DataProvider.getInstance().getSyncRepository(view.getHostContext()).saveMessages(messageArrayList);
                    }
                })
                .andThen(loadMessages()).subscribe(new RemoveObserver(this, unreadNotices));
    }

    /**
     * Pause, start and refresh need no work here, because loading is driven by showLoading,
     * loadNextPage and the other explicit calls.
     */
    @Override public void pause() {
        // Ignore
    }

    @Override public void start() {
        // Ignore
    }

    @Override public void refresh() {
        // Ignore
    }
}
