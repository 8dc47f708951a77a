/*
 * Posts the system notification for an incoming chat message when subscribed, then completes the
 * emitter. It takes the context and message event from the ChatNotificationFunction that created
 * it, and uses the chat only for its silenced flag. Tapping the notification opens the chat room
 * with the main screen beneath it.
 */
package com.galsato.eventelling.edprhs.domain.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.chat.chatroom.ChatroomActivity;
import com.galsato.eventelling.edprhs.app.chat.chatroom.strategy.FromPushChatStrategy;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.main.strategy.PushFromChatStartStrategy;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.Random;

/**
 * Notifies of an incoming message, coupled with a {@link ChatNotificationFunction}.
 */
public class ChatNotificationSubscriber implements CompletableOnSubscribe {

    public final ChatNotificationFunction function;
    public final Chat chat;

    public ChatNotificationSubscriber(ChatNotificationFunction function, Chat chat) {
        this.function = function;
        this.chat = chat;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        // MainActivity sits below ChatroomActivity in the stack, so leaving the chat room lands on
        // the main screen. A random request code keeps notifications from usually sharing one
        // pending intent, which FLAG_UPDATE_CURRENT would overwrite.
        PendingIntent pendingIntent = TaskStackBuilder.create(function.context)
                .addNextIntent(MainActivity.createIntent(function.context, new PushFromChatStartStrategy()))
                .addNextIntent(ChatroomActivity.createIntent(function.context, new FromPushChatStrategy(function.event.chatId, function.event.title, function.event.url)))
                .getPendingIntent(new Random().nextInt(), PendingIntent.FLAG_UPDATE_CURRENT);

        // The ticker is cut once the text exceeds 50 characters: a 60-character text becomes its
        // first 49 characters plus "...", 52 in all.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(function.context, EventellingFirebaseMessagingService.getDefaultChannelId(function.context))
                .setSmallIcon(R.drawable.client__stat_notify)
                .setContentTitle(function.event.title)
                .setContentText(function.event.text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(function.event.text))
                .setTicker(function.event.text.length() > 50 ?
                        function.event.text.substring(0, 49).concat("...") : function.event.text)
                .setColor(ContextCompat.getColor(function.context, R.color.colorPrimary))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // Only chats that are not silenced get sound, lights and high priority; silenced chats
        // still post a notification without them.
        if (!chat.isSilenced()) {
            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        }

        NotificationManager notificationManager = (NotificationManager) function.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Using the chat id as tag and its hash as id makes a newer message for the same chat
        // replace that chat's earlier notification.
        notificationManager.notify(function.event.chatId, function.event.chatId.hashCode(), notificationBuilder.build());
        emitter.onComplete();
    }
}
