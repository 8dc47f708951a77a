/*
 * Opens a chat named in a push payload. The title and avatar come with the payload, so unlike the
 * parent they need no repository lookup. Before loading, it checks the repository's connection
 * state: without chat configuration it fails, when idle it connects first, and otherwise it loads
 * at once. Loading fetches the chat remotely, stores it in the repository, publishes it to the
 * chat subject and then fetches the messages, which are delivered on the main thread.
 */
package com.galsato.eventelling.edprhs.app.chat.chatroom.strategy;

import android.os.Parcel;
import android.os.Parcelable;

import app.remote.task.FetchChat;
import app.remote.task.SearchChatMessages;
import app.base.BaseView;
import app.chat.list.ChatRepository;

import com.galsato.eventelling.edprhs.data.exception.NoChatConfigAvailableException;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FromPushChatStrategy extends FromChatStrategy
{
  public static final Parcelable.Creator<FromPushChatStrategy> CREATOR = new Parcelable.Creator<FromPushChatStrategy>()
  {
    @Override
    public FromPushChatStrategy createFromParcel(Parcel parcel)
    {
      return new FromPushChatStrategy(parcel);
    }

    @Override
    public FromPushChatStrategy[] newArray(int size)
    {
      return new FromPushChatStrategy[size];
    }
  };
  public String title;
  public String avatarUrl;

  public FromPushChatStrategy(String chatId, String title, String avatarUrl)
  {
    super(chatId);
    this.title = title;
    this.avatarUrl = avatarUrl;
  }

  /**
   * Static entry used from the anonymous function in loadChat, which only delegates to
   * loadMessages.
   */
  public static Single loadMessagesFor(FromPushChatStrategy strategy, BaseView view)
  {
    return strategy.loadMessages(view);
  }

  public final Single<List<ChatMessage>> loadMessages(BaseView view)
  {
    // The chat is upserted before it is published. The message search subscribes only after that
    // whole completable finishes, so it starts once the chat is stored.
    return new FetchChat(view.getHostContext(), this.chatId).execute().flatMapCompletable(new Function<Chat, CompletableSource>()
    {
      @Override
      public CompletableSource apply(final Chat chat)
      {
        // Completable.create defers the subject emission until it is subscribed, which happens
        // only after the upsert has completed.
        return ChatRepository.getInstance().upsertChat(chat).andThen(Completable.create(new CompletableOnSubscribe()
        {
          @Override
          public void subscribe(CompletableEmitter emitter)
          {
            FromPushChatStrategy.this.chatSubject.onSuccess(chat);
            emitter.onComplete();
          }
        }));
      }
    }).andThen(new SearchChatMessages(view.getHostContext(), this.chatId).execute());
  }

  @Override
  public String getTitle()
  {
    return this.title;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The parent writes the id first. The Parcel constructor calls super before reading the title
    // and avatar, which keeps the same order.
    super.writeToParcel(parcel, flags);
    parcel.writeString(this.title);
    parcel.writeString(this.avatarUrl);
  }

  @Override
  public void loadChat(final BaseView view)
  {
    view.showProgress();
    ChatRepository.getInstance().getState().flatMap(new Function<ChatRepository.ConnectionState, SingleSource<List<ChatMessage>>>()
    {
      @Override
      public SingleSource<List<ChatMessage>> apply(ChatRepository.ConnectionState state)
      {
        // An IDLE repository is connected with the host context, and only then are the messages
        // loaded. Any state other than NO_CHAT_CONFIG and IDLE loads directly.
        switch (state)
        {
        case NO_CHAT_CONFIG:
          return Single.error(new NoChatConfigAvailableException());
        case IDLE:
          // connect first, then load the messages
          view.showProgress();
          return ChatRepository.getInstance().connect(view.getHostContext()).andThen(FromPushChatStrategy.loadMessagesFor(FromPushChatStrategy.this, view));
        default:
          return FromPushChatStrategy.loadMessagesFor(FromPushChatStrategy.this, view);
        }
      }
    }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSingleObserver<List<ChatMessage>>()
    {
      @Override
      public void onSuccess(List<ChatMessage> messages)
      {
        view.hideProgress();
        FromPushChatStrategy.this.messagesSubject.onSuccess(messages);
      }

      @Override
      public void onError(Throwable throwable)
      {
        // Errors go to the view's handler, including the NoChatConfigAvailableException from the
        // state check.
        view.handleError(throwable);
      }
    });
  }

  public FromPushChatStrategy(Parcel parcel)
  {
    super(parcel);
    this.title = parcel.readString();
    this.avatarUrl = parcel.readString();
  }

  @Override
  public String getAvatarUrl()
  {
    return this.avatarUrl;
  }
}
