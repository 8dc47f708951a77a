/*
 * Bound service that sends chat messages, keeps failed ones as pending, and resends them when the
 * network comes back. Clients bind through bind() and call the ChatBinder. Each send first reads
 * the stored pending map, adds the new message, sends the whole map in one SendChatMessages
 * request, and clears the store on success. A connectivity receiver, registered for the life of
 * the service, calls sendPendingMessages when the device is connected and the chat repository
 * reports LOGGED_IN. The pending store in the chat repository is the state that the binder methods
 * and the receiver share.
 */
package com.galsato.eventelling.edprhs.app.chat;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;

import app.data.DataProvider;
import app.chat.list.ChatRepository;
import app.remote.task.SendChatMessages;

import com.galsato.eventelling.edprhs.data.exception.NoMessagesToSend;
import com.galsato.eventelling.edprhs.data.exception.SendChatMessageException;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatSendMessageResponse;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ChatMessagingService extends Service {

    public static final String TAG = ChatMessagingService.class.getSimpleName();

    /**
     * One binder is handed to every client in onBind and is also used by the connectivity
     * receiver, so both paths share the same send logic.
     */
    public ChatBinder binder = new ChatBinder();

    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // A connecting network counts as online too; when there is no active network the value
            // is null, which is treated as offline.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            // The repository state is read first, so pending messages are resent only once the
            // chat session is logged in. The chain's result is ignored, and send failures are
            // turned into false before they reach the end.
            ChatRepository.getInstance()
                    .getState()
                    .flatMap(new Function<ChatRepository.ConnectionState, SingleSource<?>>() {
                        @Override
                        public SingleSource<?> apply(final ChatRepository.ConnectionState status) throws Exception {
                            if (status == ChatRepository.ConnectionState.LOGGED_IN && isConnected) {
                                // Back online: the messages kept unsent go out now (none kept is
                                // nothing to do).
                                return Single.wrap(binder.sendPendingMessages()).map(response -> true)
                                        .onErrorReturnItem(false);
                            }

                            // When not logged in or offline, nothing is sent and the chain
                            // completes with a placeholder value.
                            return Single.just(true);
                        }
                    })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    };

    public static String getTag() {
        return TAG;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        // The receiver is registered in onCreate and unregistered in onDestroy, so it lives
        // exactly as long as the service.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    /**
     * BIND_AUTO_CREATE creates the service when a client binds, and creating it registers the
     * connectivity receiver.
     */
    public static void bind(Context context, ServiceConnection serviceConnection) {
        context.bindService(new Intent(context, ChatMessagingService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY tells the system not to recreate the service after killing it while it
        // is started.
        return Service.START_NOT_STICKY;
    }

    public class ChatBinder extends Binder {
        /**
         * Sends one message together with every message stored as pending, so earlier failures go
         * out in the same request. Example: with pending {A:[m1]}, sending m2 to A gives
         * {A:[m1,m2]}, and sending m3 to B gives {A:[m1], B:[m3]}.
         */
        public Single<ChatSendMessageResponse> sendMessage(final String chatId, final ChatMessage message) {
            return DataProvider.getInstance().getChatRepository(getApplicationContext())
                    .getPendingMessages()
                    .subscribeOn(Schedulers.newThread())
                    .flatMap(new Function<Map<String, List<ChatMessage>>, SingleSource<ChatSendMessageResponse>>() {
                        @Override
                        public SingleSource<ChatSendMessageResponse> apply(final Map<String, List<ChatMessage>> stringListMap) throws Exception {
                            if (stringListMap.containsKey(chatId)) {
                                stringListMap.get(chatId).add(message);
                            } else {
                                stringListMap.put(chatId, Arrays.asList(message));
                            }
                            return new SendChatMessages(getApplicationContext(), stringListMap).execute();
                        }
                    })
                    .doOnSuccess(new Consumer<ChatSendMessageResponse>() {
                        @Override
                        public void accept(ChatSendMessageResponse chatSendMessageResponse) throws Exception {
                            DataProvider.getInstance().getChatRepository(getApplicationContext())
                                    .deleteAll()
                                    .subscribeOn(Schedulers.newThread())
                                    .subscribe();
                        }
                    })
                    .onErrorResumeNext(new Function<Throwable, SingleSource<ChatSendMessageResponse>>() {
                        @Override
                        public SingleSource<ChatSendMessageResponse> apply(Throwable throwable) throws Exception {
                            message.setStatus(ChatMessage.DeliveryStatus.UNSENT);
                            return DataProvider.getInstance().getChatRepository(getApplicationContext())
                                    .addPendingMessage(message, chatId)
                                    .andThen(Single.create(new SingleOnSubscribe<ChatSendMessageResponse>() {
                                        @Override
                                        public void subscribe(SingleEmitter<ChatSendMessageResponse> e) throws Exception {
                                            e.onError(new SendChatMessageException(message));
                                        }
                                    }));
                        }
                    });
        }

        /**
         * Resends only what is already stored, with no new message; the connectivity receiver uses
         * this after the device comes back online.
         */
        public SingleSource<ChatSendMessageResponse> sendPendingMessages() {
            return DataProvider.getInstance().getChatRepository(getApplicationContext())
                    .getPendingMessages()
                    .subscribeOn(Schedulers.newThread())
                    .flatMap(new Function<Map<String, List<ChatMessage>>, SingleSource<? extends ChatSendMessageResponse>>() {
                        @Override
                        public SingleSource<? extends ChatSendMessageResponse> apply(Map<String, List<ChatMessage>> stringListMap) throws Exception {
                            // An empty store fails with NoMessagesToSend instead of sending an
                            // empty request; the receiver maps that error to false like any other
                            // failure.
                            if (stringListMap.isEmpty()) {
                                return Single.error(new NoMessagesToSend());
                            }
                            return new SendChatMessages(getApplicationContext(), stringListMap).execute();
                        }
                    })
                    .doOnSuccess(new Consumer<ChatSendMessageResponse>() {
                        // The store is cleared only after the batch is sent successfully; a failed
                        // send leaves everything pending for the next reconnect.
                        @Override
                        public void accept(ChatSendMessageResponse chatSendMessageResponse) throws Exception {
                            DataProvider.getInstance().getChatRepository(getApplicationContext())
                                    .deleteAll()
                                    .subscribeOn(Schedulers.newThread())
                                    .subscribe();
                        }
                    });
        }
    }

}
