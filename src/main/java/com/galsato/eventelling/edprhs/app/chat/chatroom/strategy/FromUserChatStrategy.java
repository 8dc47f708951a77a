/*
 * Opens a chat with a given user, where the chat id may not be known yet. loadChat asks the server
 * for that user's chat details, stores the returned id, looks the chat up in the repository,
 * publishes it and then publishes its messages. When no id is stored, sendMessage first finds the
 * chat for the user, records and publishes it, and adds it to the repository before sending. The
 * id and the user are parcelled; the subjects are not, and must be set again after unparcelling.
 */
package com.galsato.eventelling.edprhs.app.chat.chatroom.strategy;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.remote.task.FindChat;
import app.remote.task.LoadChatDetails;
import app.remote.task.SearchChatMessages;
import app.base.BaseView;
import app.chat.list.ChatRepository;

import com.galsato.eventelling.edprhs.data.exception.NoChatAvailableException;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatSendMessageResponse;
import com.galsato.eventelling.edprhs.data.model.chat.UserChat;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.util.List;

public class FromUserChatStrategy
  implements ChatStrategy
{
  public static final Parcelable.Creator<FromUserChatStrategy> CREATOR = new Parcelable.Creator<FromUserChatStrategy>()
  {
    @Override
    public FromUserChatStrategy createFromParcel(Parcel parcel)
    {
      return new FromUserChatStrategy(parcel);
    }

    @Override
    public FromUserChatStrategy[] newArray(int size)
    {
      return new FromUserChatStrategy[size];
    }
  };
  public SingleSubject<Chat> chatSubject;
  public SingleSubject<List<ChatMessage>> messagesSubject;
  public UserChat userChat;
  public String chatId;

  public FromUserChatStrategy(UserChat userChat)
  {
    this.userChat = userChat;
  }

  /**
   * Static accessors. assignChatId writes the id into the strategy and returns it unchanged.
   */
  public static SingleSubject messagesSubjectOf(FromUserChatStrategy strategy)
  {
    return strategy.messagesSubject;
  }

  public static SingleSubject chatSubjectOf(FromUserChatStrategy strategy)
  {
    return strategy.chatSubject;
  }

  public static String chatIdOf(FromUserChatStrategy strategy)
  {
    return strategy.chatId;
  }

  public static String assignChatId(FromUserChatStrategy strategy, String chatId)
  {
    strategy.chatId = chatId;
    return chatId;
  }

  @Override
  public void loadChat(final BaseView view)
  {
    // Both remote calls are bound to the view's lifecycle. The id from the details response is
    // stored first, because the repository lookup and the message search both read the field
    // rather than the chat passed in.
    view.bindLifecycle(new LoadChatDetails(view.getHostContext(), this.userChat.getUserId()).execute()).flatMap(new Function<Chat, SingleSource<Chat>>()
    {
      @Override
      public SingleSource<Chat> apply(Chat chat)
      {
        FromUserChatStrategy.assignChatId(FromUserChatStrategy.this, chat.getId());
        return ChatRepository.getInstance().findChat(FromUserChatStrategy.this.chatId);
      }
    }).flatMap(new Function<Chat, SingleSource<List<ChatMessage>>>()
    {
      @Override
      public SingleSource<List<ChatMessage>> apply(Chat chat)
      {
        FromUserChatStrategy.this.chatSubject.onSuccess(chat);
        return view.bindLifecycle(new SearchChatMessages(view.getHostContext(), FromUserChatStrategy.this.chatId).execute());
      }
    }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSingleObserver<List<ChatMessage>>()
    {
      @Override
      public void onSuccess(List<ChatMessage> messages)
      {
        FromUserChatStrategy.this.messagesSubject.onSuccess(messages);
      }

      @Override
      public void onError(Throwable throwable)
      {
        // A NoChatAvailableException is not shown to the user, and the subjects stay unfilled. Any
        // other failure goes to the view's handler.
        if (!(throwable instanceof NoChatAvailableException))
          view.handleError(throwable);
      }
    });
  }

  @Override
  public String getAvatarUrl()
  {
    return this.userChat.getAvatarUrl();
  }

  @Override
  public String getTitle()
  {
    return this.userChat.getUserName();
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The id may still be null, which writeString accepts and readString returns as null. The
    // order of writes matches the Parcel constructor.
    parcel.writeString(this.chatId);
    parcel.writeParcelable(this.userChat, flags);
  }

  @Override
  public void setMessagesSubject(SingleSubject<List<ChatMessage>> subject)
  {
    this.messagesSubject = subject;
  }

  @Override
  public Single<ChatSendMessageResponse> sendMessage(final Context context, final ChatMessage message)
  {
    // without a chat id yet, the chat is created first and then the message is sent
    if ((this.chatId == null) || (this.chatId.isEmpty()))
      return fetchChat(context).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<Chat, SingleSource<ChatSendMessageResponse>>()
      {
        @Override
        public SingleSource<ChatSendMessageResponse> apply(Chat chat)
        {
          // A SingleSubject keeps only its first value, so if loadChat already published a chat,
          // this second onSuccess is ignored.
          FromUserChatStrategy.assignChatId(FromUserChatStrategy.this, chat.getId());
          FromUserChatStrategy.this.chatSubject.onSuccess(chat);
          // The chat is added to the repository before the message is sent under the newly stored
          // id. A failure in either step ends the returned Single with that error.
          return ChatRepository.getInstance().addChat(chat).andThen(ChatRepository.getInstance().sendMessage(context, message, FromUserChatStrategy.this.chatId));
        }
      }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    // When an id is already stored, the message goes straight to the repository. On either path
    // the result is observed on the main thread.
    return ChatRepository.getInstance().sendMessage(context, message, this.chatId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
  }

  public final Single<Chat> fetchChat(Context context)
  {
    // Looks the chat up by the user's id, not by a chat id.
    return new FindChat(context, this.userChat.getUserId()).execute();
  }

  @Override
  public void setChatSubject(SingleSubject<Chat> subject)
  {
    this.chatSubject = subject;
  }

  public FromUserChatStrategy(Parcel parcel)
  {
    this.chatId = parcel.readString();
    // The class loader of UserChat lets readParcelable instantiate the stored object.
    this.userChat = ((UserChat)parcel.readParcelable(UserChat.class.getClassLoader()));
  }
}
