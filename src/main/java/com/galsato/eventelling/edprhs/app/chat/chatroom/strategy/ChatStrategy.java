/*
 * Defines how the chat screen obtains one conversation. An implementation fills the two subjects
 * handed to it, supplies the header title and avatar, and sends messages. Because it is
 * Parcelable, a strategy can travel in intents and in saved state.
 */
package com.galsato.eventelling.edprhs.app.chat.chatroom.strategy;

import android.content.Context;
import android.os.Parcelable;

import app.base.BaseView;

import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatSendMessageResponse;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

import java.util.List;

public abstract interface ChatStrategy
  extends Parcelable
{
  /**
   * Both subjects must be set before loadChat runs, since implementations publish into them.
   */
  public abstract void setMessagesSubject(SingleSubject<List<ChatMessage>> subject);

  public abstract void setChatSubject(SingleSubject<Chat> subject);

  public abstract void loadChat(BaseView view);

  public abstract String getAvatarUrl();

  public abstract String getTitle();

  public abstract Single<ChatSendMessageResponse> sendMessage(Context context, ChatMessage message);
}
