/*
 * Opens a chat that ChatRepository already knows, by its id. loadChat looks the chat up, publishes
 * it to the chat subject, fetches its messages remotely and publishes them to the messages subject
 * on the main thread, showing progress while this runs. Only the id is parcelled, so the subjects
 * must be set again on a strategy read back from a parcel.
 */
package com.galsato.eventelling.edprhs.app.chat.chatroom.strategy;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.remote.task.SearchChatMessages;
import app.base.BaseView;
import app.chat.list.ChatRepository;

import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatSendMessageResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.util.List;

public class FromChatStrategy
  implements ChatStrategy
{
  /**
   * Required by Parcelable, so the platform can rebuild this type from what writeToParcel wrote.
   */
  public static final Parcelable.Creator<FromChatStrategy> CREATOR = new Parcelable.Creator<FromChatStrategy>()
  {
    @Override
    public FromChatStrategy createFromParcel(Parcel parcel)
    {
      return new FromChatStrategy(parcel);
    }

    @Override
    public FromChatStrategy[] newArray(int size)
    {
      return new FromChatStrategy[size];
    }
  };
  public SingleSubject<Chat> chatSubject;
  public SingleSubject<List<ChatMessage>> messagesSubject;
  public String chatId;

  public FromChatStrategy(String chatId)
  {
    this.chatId = chatId;
  }

  @Override
  public void loadChat(final BaseView view)
  {
    view.showProgress();
    // Runs on a new thread. The chat is emitted to the chat subject before the message search
    // starts, and messages are searched by the id of the returned chat, not by the stored id.
    view.bindLifecycle(ChatRepository.getInstance().findChat(this.chatId)).flatMap(new Function<Chat, SingleSource<List<ChatMessage>>>()
    {
      @Override
      public SingleSource<List<ChatMessage>> apply(final Chat chat)
      {
        FromChatStrategy.this.chatSubject.onSuccess(chat);
        return new SearchChatMessages(view.getHostContext(), chat.getId()).execute().flatMap(new Function<List<ChatMessage>, SingleSource<List<ChatMessage>>>()
        {
          @Override
          public SingleSource<List<ChatMessage>> apply(List<ChatMessage> messages)
          {
            // Passes the list through unchanged.
            return Single.just(messages);
          }
        });
      }
    }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSingleObserver<List<ChatMessage>>()
    {
      @Override
      public void onSuccess(List<ChatMessage> messages)
      {
        // Progress is hidden on both success and error, and observeOn keeps these callbacks on the
        // main thread, where the view is touched.
        view.hideProgress();
        FromChatStrategy.this.messagesSubject.onSuccess(messages);
      }

      @Override
      public void onError(Throwable throwable)
      {
        view.hideProgress();
        view.handleError(throwable);
      }
    });
  }

  @Override
  public String getAvatarUrl()
  {
    // blockingGet blocks the calling thread until the repository emits, and it rethrows the
    // repository's error, so a call from the main thread waits for the lookup.
    return ChatRepository.getInstance().findChat(this.chatId).blockingGet().getAvatar();
  }

  @Override
  public String getTitle()
  {
    return ChatRepository.getInstance().findChat(this.chatId).blockingGet().getName();
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Writes only the id, which the Parcel constructor reads back. Any field added here must be
    // read there in the same order.
    parcel.writeString(this.chatId);
  }

  @Override
  public void setMessagesSubject(SingleSubject<List<ChatMessage>> subject)
  {
    this.messagesSubject = subject;
  }

  public FromChatStrategy(Parcel parcel)
  {
    this.chatId = parcel.readString();
  }

  @Override
  public Single<ChatSendMessageResponse> sendMessage(Context context, ChatMessage message)
  {
    return ChatRepository.getInstance().sendMessage(context, message, this.chatId);
  }

  @Override
  public void setChatSubject(SingleSubject<Chat> subject)
  {
    this.chatSubject = subject;
  }
}
