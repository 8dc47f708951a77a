/*
 * Holds one process-wide list of chats in memory and pushes each change to it through a subject
 * that views observe. Each public operation reads the connection state when it is subscribed. With
 * no chat config it fails; when idle it runs connect and then continues or retries; once logged in
 * it acts through the bound messaging service binder. connect loads and saves the chat config,
 * clears local data, binds the service, marks the state logged in and then reloads the chats.
 * disconnect undoes this and returns to idle.
 */
package app.chat.list;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.data.DataProvider;
import app.message.net.SessionManager;
import app.remote.task.ClearLocalData;
import app.remote.task.LoadChatConfig;
import app.remote.task.LoadChats;
import app.remote.task.ResetChatData;

import com.crashlytics.android.Crashlytics;
import com.galsato.eventelling.edprhs.app.chat.ChatMessagingService;
import com.galsato.eventelling.edprhs.data.exception.NoChatConfigAvailableException;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatConfig;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatSendMessageResponse;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class ChatRepository {

    /**
     * Created lazily by getInstance and shared by every caller of it, so the chats list and state
     * below are effectively process-wide.
     */
    public static ChatRepository instance;

    /**
     * Set in onServiceConnected during connect; sendMessage and connectAndSend call it only after
     * the state has left IDLE and NO_CHAT_CONFIG.
     */
    public ChatMessagingService.ChatBinder chatServiceBinder;
    /**
     * Kept so disconnect can pass the same connection object that connect bound with.
     */
    public ServiceConnection serviceConnection;
    /**
     * Emits the chats list instance itself after every change. As a PublishSubject it does not
     * replay, so subscribers see only lists pushed after they subscribe; publishChats re-emits on
     * demand.
     */
    public PublishSubject<List<Chat>> chatsSubject = PublishSubject.create();
    /**
     * Mutated in place by the methods here and sorted by Chat's natural ordering after refresh,
     * upsert and publish; addChat appends without sorting.
     */
    public List<Chat> chats = new ArrayList<>();
    /**
     * Becomes LOGGED_IN when connect finishes binding, NO_CHAT_CONFIG when loading the config
     * fails, and IDLE again after disconnect completes.
     */
    public ConnectionState state = ConnectionState.IDLE;

    public static ChatRepository getInstance() {
        if (instance == null) {
            instance = new ChatRepository();
        }
        return instance;
    }

    public Single<ConnectionState> getState() {
        // fromCallable reads the value when the chain is subscribed, not when it is built.
        return Single.fromCallable(new Callable<ConnectionState>() {

            @Override
            public ConnectionState call() throws Exception {
                return state;
            }
        });
    }

    /**
     * When idle, connect runs first, binding the service and loading chats, and only after it
     * completes is chatsSubject subscribed. In the logged-in state the subject is returned
     * directly. A missing config turns into an error.
     */
    public Observable<List<Chat>> observeChats(final Context context) {
        return getState().flatMapObservable(new Function<ConnectionState, ObservableSource<List<Chat>>>() {

            @Override
            public ObservableSource<List<Chat>> apply(ConnectionState connectionState) {
                if (connectionState == ConnectionState.NO_CHAT_CONFIG) {
                    return Observable.error(new NoChatConfigAvailableException());
                } else if (connectionState == ConnectionState.IDLE) {
                    // connect's work starts on a new thread and its completion is observed on the
                    // main thread before switching to the subject.
                    return connect(context).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .andThen(chatsSubject);
                } else {
                    return chatsSubject;
                }
            }
        });
    }

    /**
     * When idle, connects and then calls itself again; that second call reads the state afresh,
     * finds LOGGED_IN and sends through the binder. If connect fails the error ends the chain, and
     * a failed config load leaves the state NO_CHAT_CONFIG so later calls fail at once.
     */
    public Single<ChatSendMessageResponse> sendMessage(final Context context, final ChatMessage message, final String appId) {
        return getState().flatMap(new Function<ConnectionState, SingleSource<? extends ChatSendMessageResponse>>() {

            @Override
            public SingleSource<? extends ChatSendMessageResponse> apply(ConnectionState connectionState) throws Exception {
                switch (connectionState) {
                    case NO_CHAT_CONFIG:
                        return Single.error(new NoChatConfigAvailableException());
                    case IDLE:
                        return connect(context).subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .andThen(sendMessage(context, message, appId));
                    default:
                        // Reached only for LOGGED_IN, when connect has already stored the binder.
                        return chatServiceBinder.sendMessage(appId, message);
                }
            }
        });
    }

    /**
     * Follows the same connect-then-retry path as sendMessage, but asks the service to send the
     * messages it holds as pending instead of one given message.
     */
    public Single<ChatSendMessageResponse> connectAndSend(final Context context) {
        return getState().flatMap(new Function<ConnectionState, SingleSource<ChatSendMessageResponse>>() {

            @Override
            public SingleSource<ChatSendMessageResponse> apply(ConnectionState connectionState) throws Exception {
                switch (connectionState) {
                    case NO_CHAT_CONFIG:
                        return Single.error(new NoChatConfigAvailableException());
                    case IDLE:
                        return connect(context).subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .andThen(connectAndSend(context));
                    default:
                        return chatServiceBinder.sendPendingMessages();
                }
            }
        });
    }

    /**
     * Only a LOGGED_IN session is torn down, in this order: reset remote chat data, delete stored
     * chat messages, clear the saved chat session, unbind the service, then cancel each chat's
     * notification. Any step's error stops the later steps.
     */
    public Completable disconnect(final Context context) {
        return getState().flatMapCompletable(new Function<ConnectionState, CompletableSource>() {

            @Override
            public CompletableSource apply(ConnectionState connectionState) throws Exception {
                if (connectionState == ConnectionState.LOGGED_IN) {
                    return new ResetChatData(context).execute()
                            .andThen(DataProvider.getInstance().getChatRepository(context).deleteAll())
                            .andThen(Completable.create(new CompletableOnSubscribe() {

                                @Override
                                public void subscribe(CompletableEmitter emitter) throws Exception {
                                    SessionManager.getInstance().clearChatSession(context);
                                    // The connection saved by connect is passed so the system
                                    // finds the binding made there.
                                    context.unbindService(serviceConnection);

                                    emitter.onComplete();
                                }
                            }))
                            .andThen(cancelNotifications(context));
                } else {
                    return Completable.complete();
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {

                    @Override
                    public void run() throws Exception {
                        // Runs after either branch completes, so a NO_CHAT_CONFIG state is also
                        // reset to IDLE and the next operation will try connect again.
                        state = ConnectionState.IDLE;
                    }
                });
    }

    /**
     * Order matters: the state is set to LOGGED_IN before refreshChats is subscribed, so
     * refreshChats takes its loading branch instead of calling connect again. Work runs on new
     * threads and the result is delivered on the main thread.
     */
    public Completable connect(final Context context) {
        return new LoadChatConfig(context).execute()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .doOnError(new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Marks the config as unavailable; the error itself still reaches the
                        // subscriber.
                        state = ConnectionState.NO_CHAT_CONFIG;
                    }
                })
                .flatMapCompletable(new Function<ChatConfig, CompletableSource>() {

                    @Override
                    public CompletableSource apply(final ChatConfig chatConfig) throws Exception {
                        // The config is persisted before local data is cleared and the service is
                        // bound.
                        SessionManager.getInstance().saveChatConfig(context, chatConfig);

                        return new ClearLocalData(context).execute()
                                .andThen(Completable.create(new CompletableOnSubscribe() {

                                    @Override
                                    public void subscribe(final CompletableEmitter emitter) throws Exception {
                                        // This completable finishes only when the system delivers
                                        // onServiceConnected, so the chain waits for the binder
                                        // before moving on.
                                        serviceConnection = new ServiceConnection() {

                                            @Override
                                            public void onServiceConnected(ComponentName name, IBinder service) {
                                                chatServiceBinder = (ChatMessagingService.ChatBinder) service;
                                                emitter.onComplete();
                                            }

                                            @Override
                                            public void onServiceDisconnected(ComponentName name) {

                                            }
                                        };

                                        ChatMessagingService.bind(context, serviceConnection);
                                    }
                                }));
                    }
                })
                .doOnComplete(new Action() {

                    @Override
                    public void run() throws Exception {
                        state = ConnectionState.LOGGED_IN;
                    }
                })
                .andThen(ChatRepository.this.refreshChats(context))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Appends even if an equal chat is already present and does not re-sort; the same list
     * instance is emitted.
     */
    public Completable addChat(final Chat chat) {
        return Completable.create(new CompletableOnSubscribe() {

            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                chats.add(chat);
                chatsSubject.onNext(chats);

                emitter.onComplete();
            }
        });
    }

    /**
     * Searches the in-memory list by id; singleOrError fails with NoSuchElementException when no
     * chat matches and with IllegalArgumentException when more than one does.
     */
    public Single<Chat> findChat(final String chatId) {
        return Observable.fromIterable(chats).filter(new Predicate<Chat>() {

            @Override
            public boolean test(Chat chat) throws Exception {
                return chat.getId().equals(chatId);
            }
        }).singleOrError();
    }

    /**
     * Equality comes from Chat's equals, used by both contains and indexOf. Example: with chats
     * [A, B] and an updated B, contains is true, indexOf gives 1 and B is replaced there; a new C
     * is appended instead. The list is then sorted and emitted.
     */
    public Completable upsertChat(final Chat chat) {
        return Observable.fromIterable(chats)
                .contains(chat)
                .flatMapCompletable(new Function<Boolean, CompletableSource>() {

                    @Override
                    public CompletableSource apply(Boolean exists) throws Exception {
                        if (exists) {
                            int index = chats.indexOf(chat);

                            chats.set(index, chat);
                        } else {
                            chats.add(chat);
                        }

                        Collections.sort(chats);
                        chatsSubject.onNext(chats);

                        return Completable.complete();
                    }
                });
    }

    /**
     * Fails with findChat's error when the id is unknown. Otherwise the status changes, and the
     * list is emitted, only when the id matches the chat's last message.
     */
    public Completable markAsRead(String chatId, final String messageId) {
        return findChat(chatId).flatMapCompletable(new Function<Chat, CompletableSource>() {

            @Override
            public CompletableSource apply(Chat chat) throws Exception {
                ChatMessage lastMessage = chat.getLastMessage();

                if (lastMessage != null && lastMessage.getId().equals(messageId)) {
                    // Updates the message object in place, so the chat keeps its position and no
                    // re-sort happens.
                    chat.getLastMessage().setStatus(ChatMessage.DeliveryStatus.STATUS_READ);
                    chatsSubject.onNext(chats);
                }

                return Completable.complete();
            }
        });
    }

    /**
     * In the logged-in state, loads the chats, attaches to each its last stored local message and
     * replaces the in-memory list on the main thread. When idle it delegates to connect, which
     * ends by calling this method again once logged in.
     */
    public Completable refreshChats(final Context context) {
        return getState().flatMapCompletable(new Function<ConnectionState, CompletableSource>() {

            @Override
            public CompletableSource apply(ConnectionState connectionState) throws Exception {
                switch (connectionState) {
                    case NO_CHAT_CONFIG:
                        return Completable.error(new NoChatConfigAvailableException());
                    case IDLE:
                        return connect(context);
                    default:
                        return Completable.create(new CompletableOnSubscribe() {

                            @Override
                            public void subscribe(final CompletableEmitter emitter) throws Exception {
                                // The inner chain is subscribed here and its outcome bridged to
                                // the emitter, so the outer Completable completes only after the
                                // list has been replaced and emitted.
                                new LoadChats(context).execute()
                                        .flatMapObservable(new Function<List<Chat>, ObservableSource<Chat>>() {

                                            @Override
                                            public ObservableSource<Chat> apply(List<Chat> chats) throws Exception {
                                                // Sorts a copy of the loaded chats. The in-memory
                                                // list is replaced on the main thread once loading
                                                // succeeds. The later steps mutate these same
                                                // instances.
                                                List<Chat> sorted = new ArrayList<>(chats);
                                                Collections.sort(sorted);

                                                return Observable.fromIterable(sorted);
                                            }
                                        })
                                        .flatMapSingle(new Function<Chat, SingleSource<Chat>>() {

                                            @Override
                                            public SingleSource<Chat> apply(final Chat chat) throws Exception {
                                                return DataProvider.getInstance().getChatRepository(context).findByChat(chat.getId())
                                                        .flatMap(new Function<List<ChatMessage>, SingleSource<? extends Chat>>() {

                                                            @Override
                                                            public SingleSource<? extends Chat> apply(List<ChatMessage> messages) throws Exception {
                                                                if (!messages.isEmpty()) {
                                                                    // The final element of the list returned by
                                                                    // findByChat is taken as the last message; a chat
                                                                    // with no stored messages keeps whatever last
                                                                    // message it already had.
                                                                    ChatMessage lastMessage = messages.get(messages.size() - 1);
                                                                    chat.setLastMessage(lastMessage);
                                                                }

                                                                return Single.just(chat);
                                                            }
                                                        });
                                            }
                                        })
                                        .toList()
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new DisposableSingleObserver<List<Chat>>() {
                                            @Override
                                            public void onSuccess(List<Chat> chats) {
                                                // Cleared and refilled rather than reassigned, so
                                                // anyone holding the chats instance sees the new
                                                // contents. Sorting again is needed because
                                                // flatMapSingle can emit results in a different
                                                // order than the sorted input.
                                                ChatRepository.this.chats.clear();
                                                ChatRepository.this.chats.addAll(chats);
                                                Collections.sort(ChatRepository.this.chats);
                                                chatsSubject.onNext(ChatRepository.this.chats);
                                                emitter.onComplete();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                emitter.onError(e);
                                            }
                                        });
                            }
                        });
                }
            }
        });
    }

    /**
     * Cancels the notification of every chat in the list and completes after all of them; an error
     * is logged to Crashlytics and then passed on.
     */
    public Completable cancelNotifications(final Context context) {
        return Completable.create(new CompletableOnSubscribe() {

            @Override
            public void subscribe(final CompletableEmitter emitter) throws Exception {
                // The buffer capacity must be positive, hence the minimum of one: with no chats
                // the capacity is 1, with five chats it is 5, enough to hold the whole list.
                Flowable.fromIterable(chats)
                        .onBackpressureBuffer(Math.max(chats.size(), 1))
                        .flatMapCompletable(new Function<Chat, CompletableSource>() {

                            @Override
                            public CompletableSource apply(Chat chat) throws Exception {
                                return cancelNotification(context, chat.getId());
                            }
                        }).subscribe(new CompletableObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        emitter.onError(e);
                    }
                });
            }
        });
    }

    /**
     * Looks up the system NotificationManager on each subscription and cancels the notification
     * posted with this tag.
     */
    public Completable cancelNotification(final Context context, final String tag) {
        return Completable.create(new CompletableOnSubscribe() {

            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                NotificationManager manager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

                // The tag doubles as the notification id through its hash code
                manager.cancel(tag, tag.hashCode());

                emitter.onComplete();
            }
        });
    }

    /**
     * Sorts in place before emitting, so subscribers receive the list in Chat's natural order.
     */
    public void publishChats() {
        Collections.sort(chats);
        chatsSubject.onNext(chats);
    }


    /**
     * IDLE means no binding yet or a finished disconnect, LOGGED_IN means the service is bound,
     * and NO_CHAT_CONFIG means the last config load failed.
     */
    public enum ConnectionState {
        IDLE,
        LOGGED_IN,
        NO_CHAT_CONFIG
    }

}
