/*
 * Receives chat broadcasts for two actions. A new-message action refreshes the chat from the
 * server, stores it, and posts a notification that opens the chatroom on top of the main screen. A
 * message-read action marks the message as read when the chat session is logged in. Both chains
 * end silently on error. For a new message it also broadcasts an increment-count action when the
 * chat is not found locally or had no unread messages.
 */
package com.galsato.eventelling.edprhs.app.chat;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import app.chat.list.ChatRepository;
import app.remote.task.FetchChat;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.chat.chatroom.ChatroomActivity;
import com.galsato.eventelling.edprhs.app.chat.chatroom.strategy.FromPushChatStrategy;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.main.strategy.PushFromChatStartStrategy;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;

@Deprecated
public class ChatNotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.galsato.eventelling.edprhs.action.chat.notification")) {
            // All four extras are read before the chain starts; these final locals are captured by
            // the anonymous callbacks below.
            final String message = intent.getExtras().getString("message");
            final String chatId = intent.getExtras().getString("idChat");
            final String title = intent.getExtras().getString("title");
            final String avatar = intent.getExtras().getString("avatar");

            ChatRepository.getInstance()
                    .findChat(chatId)
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Intent intent = new Intent("com.galsato.eventelling.edprhs.action.chat.increment_count");
                            context.sendBroadcast(intent);
                        }
                    })
                    .flatMap(new Function<Chat, SingleSource<Chat>>() {
                        @Override
                        public SingleSource<Chat> apply(Chat chat) throws Exception {
                            // The count is bumped only when this chat goes from zero unread, so
                            // further messages to a chat that is already unread do not raise it
                            // again.
                            if (chat.getUnreadCount() == 0) {
                                Intent intent = new Intent("com.galsato.eventelling.edprhs.action.chat.increment_count");
                                context.sendBroadcast(intent);
                            }
                            // The server copy replaces the local one, so the notification below
                            // reads its silenced flag from fresh data.
                            return new FetchChat(context, chatId).execute();
                        }
                    })
                    .flatMapCompletable(new Function<Chat, CompletableSource>() {
                        @Override
                        public CompletableSource apply(final Chat chat) throws Exception {
                            // The notification is posted only after the fetched chat has been
                            // saved.
                            return ChatRepository.getInstance()
                                    .upsertChat(chat)
                                    .andThen(Completable.create(new CompletableOnSubscribe() {
                                        @Override
                                        public void subscribe(CompletableEmitter e) throws Exception {
                                            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                                            // The back stack puts MainActivity under
                                            // ChatroomActivity, so pressing back from a chatroom
                                            // opened by the notification lands on the main screen.
                                            stackBuilder.addNextIntent(MainActivity.createIntent(context, new PushFromChatStartStrategy()));
                                            stackBuilder.addNextIntent(ChatroomActivity.createIntent(context, new FromPushChatStrategy(chatId, title, avatar)));

                                            // A random request code gives each notification its
                                            // own PendingIntent, instead of updating the extras of
                                            // an earlier one that has the same request code.
                                            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(new Random().nextInt(), PendingIntent.FLAG_UPDATE_CURRENT);

                                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
                                            mBuilder.setSmallIcon(R.drawable.client__stat_notify);
                                            mBuilder.setContentTitle(title);
                                            mBuilder.setContentText((CharSequence) message);
                                            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                                            bigTextStyle.bigText(message);
                                            mBuilder.setStyle(bigTextStyle);
                                            // Long messages are cut for the ticker text: a
                                            // 60-character message keeps characters 0 to 48 plus
                                            // "...", giving 52 characters in total. Messages of 50
                                            // characters or fewer are shown whole.
                                            mBuilder.setTicker(message.length() > 50 ? message.substring(0, 49).concat("...") : message);
                                            mBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                                            mBuilder.setAutoCancel(true);
                                            mBuilder.setContentIntent(resultPendingIntent);

                                            // Silenced chats still get a notification, but without
                                            // the defaults and priority set here.
                                            if (!chat.isSilenced()) {
                                                mBuilder.setDefaults(5);
                                                mBuilder.setPriority(1);
                                            }

                                            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                            // Using chatId as the tag and chatId.hashCode() as the
                                            // id means a new message in the same chat replaces
                                            // that chat's earlier notification, while other chats
                                            // get their own.
                                            mNotificationManager.notify(chatId, chatId.hashCode(), mBuilder.build());

                                            e.onComplete();
                                        }
                                    }));
                        }
                    })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    // A missing chat or failed fetch ends here without a notification.
                    .onErrorComplete()
                    .subscribe();

        } else if (intent.getAction().equals("com.galsato.eventelling.edprhs.action.chat.message_read")) {
            final String messageId = intent.getExtras().getString("idMessage");
            final String chatId = intent.getExtras().getString("idChat");

            ChatRepository.getInstance()
                    .getState()
                    .flatMapCompletable(new Function<ChatRepository.ConnectionState, CompletableSource>() {
                        @Override
                        public CompletableSource apply(ChatRepository.ConnectionState connectionState) throws Exception {
                            // IDLE and NO_CHAT_CONFIG complete without doing anything; only a
                            // logged-in session sends the read mark.
                            switch (connectionState) {
                                case IDLE:
                                    return Completable.complete();
                                case NO_CHAT_CONFIG:
                                    return Completable.complete();
                                case LOGGED_IN:
                                    return ChatRepository.getInstance().markAsRead(chatId, messageId);
                            }
                            return null;
                        }
                    })
                    // A failed read mark ends here; the message stays unread.
                    .onErrorComplete()
                    .subscribe();
        }
    }
}
