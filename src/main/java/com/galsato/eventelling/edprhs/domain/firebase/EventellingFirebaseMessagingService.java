/*
 * Receives Firebase push messages and registration tokens. onMessageReceived takes the title and
 * text from the optional notification payload, then uses the data payload's message type to choose
 * a path. Chat messages go either to a listening screen through the EventBus or to
 * showChatNotification. Read acknowledgements go to the EventBus or to acknowledgeMessage.
 * Anything else posts a generic notification whose tap target depends on the type. The chat chains
 * run asynchronously through ChatRepository and turn errors into completion. onNewToken stores the
 * token and, for a stored user, chains a DeleteUserChat task.
 */
package com.galsato.eventelling.edprhs.domain.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import app.chat.list.ChatRepository;
import app.message.net.SessionManager;
import app.events.EventBus;
import app.remote.task.DeleteUserChat;
import app.remote.task.FetchChat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.appointment.detail.EventDetailActivity;
import com.galsato.eventelling.edprhs.app.documents.folder.FolderActivity;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.main.strategy.PushStartDrawerClosedStrategy;
import com.galsato.eventelling.edprhs.app.notice.detail.NoticeDetailActivity;
import com.galsato.eventelling.edprhs.app.splash.SplashActivity;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Random;

/**
 * Handles remote notifications, the registration Token, chat messages and acknowledgement.
 */
public class EventellingFirebaseMessagingService extends FirebaseMessagingService {

  public static final String TAG = EventellingFirebaseMessagingService.class.getSimpleName();

  /**
   * Gets the default channel id.
   *
   * @param context Context for thread and resources.
   */
  public static String getDefaultChannelId(Context context) {
    // Delegates to createDefaultChannel on every call, so on API 26+ the channel exists before a
    // notification is built with its id.
    return createDefaultChannel(context);
  }

  /**
   * Initialize default channel id if supported.
   *
   * @param context Context for thread and resources.
   */
  public static String createDefaultChannel(Context context) {
    // Notification channels exist only from API 26. Recreating a channel with an existing id does
    // not reset settings the user changed, so repeating this per notification keeps those
    // settings.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      String channelId = "default";
      String channelName = context.getString(R.string.app_name);
      int importance = NotificationManager.IMPORTANCE_DEFAULT;
      NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
      notificationChannel.enableLights(true);
      notificationChannel.enableVibration(true);
      notificationChannel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
      notificationChannel.setLockscreenVisibility(0);
      notificationChannel.setShowBadge(false);
      NotificationManager notificationManager = (NotificationManager) context
          .getSystemService(NOTIFICATION_SERVICE);
      notificationManager.createNotificationChannel(notificationChannel);
      return channelId;
    } else {
      // Below API 26 the same id is still returned for NotificationCompat, which ignores it there.
      return "default";
    }
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    Map<String, String> data = remoteMessage.getData();
    RemoteMessage.Notification notification = remoteMessage.getNotification();
    // These are the defaults when there is no notification payload: the app name as title, empty
    // text, and a tap that opens the splash screen.
    String title = getString(R.string.app_name);
    String text = "";
    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, SplashActivity.createIntent(this), PendingIntent.FLAG_UPDATE_CURRENT);

    if (notification != null) {
      title = notification.getTitle();
      text = notification.getBody();
    }

    if (data != null) {
      String messageType = data.get("messagetype");
      String notificationId = data.get("notificationId");
      // Any payload with a message key is treated as type 7, the chat path, whatever messagetype
      // says.
      if (data.containsKey("message")) {
        messageType = String.valueOf(7);
      }
      if (messageType != null) {
        if (messageType.equals(String.valueOf(7))) {
          String chatId = data.get("idChat");
          String url = data.get("avatar");
          EventBus.DetailEvent event = new EventBus.DetailEvent(title, text, chatId, url);
          // With no detail observers, the app shows its own system notification. Otherwise the
          // event is posted to those observers and no system notification appears. The return
          // skips the generic notification below.
          if (!EventBus.getInstance().hasDetailObservers()) {
            showChatNotification(this, event);
          } else {
            EventBus.getInstance().postDetailEvent(event);
          }
          return;
        }
        if (messageType.equals(String.valueOf(8))) {
          String chatId = data.get("idChat");
          String messageId = data.get("idMessage");
          // Type 8 shows no notification. Without chat observers the message is acknowledged
          // through acknowledgeMessage; otherwise a ChatEvent with the same ids is posted.
          if (!EventBus.getInstance().hasChatObservers()) {
            acknowledgeMessage(chatId, messageId);
          } else {
            EventBus.ChatEvent event = new EventBus.ChatEvent(chatId, messageId);
            EventBus.getInstance().postChatEvent(event);
          }
          return;
        }
        // The remaining types only choose the tap target. Types 1, 2 and 5 open the notice, event
        // or folder screen with notificationId, which is null if the data lacks it.
        switch (Integer.valueOf(messageType)) {
          case 1:
            pendingIntent = PendingIntent.getActivity(this, 0, NoticeDetailActivity.createIntentForNotification(this, notificationId), PendingIntent.FLAG_UPDATE_CURRENT);
            break;
          case 2:
            pendingIntent = PendingIntent.getActivity(this, 0, EventDetailActivity.createIntent(this, notificationId), PendingIntent.FLAG_UPDATE_CURRENT);
            break;
          case 5:
            pendingIntent = PendingIntent.getActivity(this, 0, FolderActivity.createNotificationIntent(this, notificationId), PendingIntent.FLAG_UPDATE_CURRENT);
            break;
          default:
            // Any other type opens MainActivity with the drawer-closed strategy carrying the raw
            // type string.
            pendingIntent = PendingIntent.getActivity(this, 0, MainActivity.createIntent(this, new PushStartDrawerClosedStrategy(messageType)), PendingIntent.FLAG_UPDATE_CURRENT);
        }
      }
    }
    // A null title from the notification payload falls back to the app name here.
    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, createDefaultChannel(this))
        .setSmallIcon(R.drawable.client__stat_notify)
        .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
        .setContentTitle(title == null ? getString(R.string.app_name) : title)
        .setContentText(text)
        .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
        .setAutoCancel(true)
        .setContentIntent(pendingIntent);
    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    Notification builtNotification = notificationBuilder.build();
    // DEFAULT_SOUND is added after building so devices below API 26 play sound; on newer ones the
    // channel decides.
    builtNotification.defaults |= Notification.DEFAULT_SOUND;
    // A random id makes each push its own notification instead of replacing an earlier one.
    notificationManager.notify(new Random().nextInt(), builtNotification);
  }

  @Override
  public void onNewToken(String token) {
    super.onNewToken(token);

    // The token is saved first; DeleteUserChat runs only after that save completes.
    Completable result = SessionManager
        .getInstance()
        .saveFcmToken(this, token);
    // chain the user chat task only with a token and a stored user
    if (token != null && SessionManager.getInstance().getUser(this) != null) {
      result = result
          .andThen(new DeleteUserChat(this, token).execute());
    }
    result.subscribeOn(Schedulers.io()).subscribe();
  }

  /**
   * Show a system notification about the incoming message.
   *
   * @param context Application context.
   * @param event   The event details.
   */
  public static void showChatNotification(final Context context, final EventBus.DetailEvent event) {
    // Looks up the stored chat, fetches it again by id, then upserts it and notifies through
    // ChatNotificationFunction. The work runs on a new thread and is observed on the main thread.
    // onErrorComplete turns any failure into completion, so a failed lookup or fetch shows no
    // notification.
    ChatRepository.getInstance().findChat(event.chatId)
        .doOnError(new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            // A failed local lookup still sends the count broadcast; the chain then ends, since
            // doOnError only observes the error before onErrorComplete absorbs it.
            Intent intent = new Intent("com.galsato.eventelling.edprhs.action.chat.increment_count");
            context.sendBroadcast(intent);
          }
        })
        .flatMap(new Function<Chat, SingleSource<Chat>>() {
          @Override
          public SingleSource<Chat> apply(Chat chat) {
            // The count broadcast is sent only while the stored unread count is zero.
            if (chat.getUnreadCount() == 0) {
              Intent intent = new Intent("com.galsato.eventelling.edprhs.action.chat.increment_count");
              context.sendBroadcast(intent);
            }
            // The freshly fetched chat, not the stored one, is what gets upserted and notified.
            return new FetchChat(context, event.chatId).execute();
          }
        })
        .flatMapCompletable(new ChatNotificationFunction(context, event))
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorComplete()
        .subscribe();
  }

  /**
   * Marks the message through the chat repository when logged in; completes without doing so
   * when idle or without chat configuration.
   *
   * @param chatId    The chat id.
   * @param messageId The message id.
   */
  public static void acknowledgeMessage(final String chatId, final String messageId) {
    // Follows the repository's connection state. Without chat configuration or while idle it
    // completes at once; only when logged in does it mark the message read. Errors are absorbed by
    // onErrorComplete.
    ChatRepository.getInstance()
        .getState()
        .flatMapCompletable(new Function<ChatRepository.ConnectionState, CompletableSource>() {
          @Override
          public CompletableSource apply(ChatRepository.ConnectionState connectionState) {
            switch (connectionState) {
              case NO_CHAT_CONFIG:
              case IDLE:
                return Completable.complete();
              case LOGGED_IN:
                return ChatRepository.getInstance().markAsRead(chatId, messageId);
              default:
                return null;
            }
          }
        })
        .onErrorComplete()
        .subscribe();
  }
}
