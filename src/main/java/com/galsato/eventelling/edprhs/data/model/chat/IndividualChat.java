/*
 * A one-to-one chat that keeps all its state and parcelling in the parent Chat and only supplies
 * the individual item strategy for display.
 */
package com.galsato.eventelling.edprhs.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.galsato.eventelling.edprhs.app.chat.itemStrategy.chatStrategy.ChatItemStrategy;
import com.galsato.eventelling.edprhs.app.chat.itemStrategy.chatStrategy.ChatItemStrategyIndividualImpl;

public class IndividualChat extends Chat {

  public IndividualChat() {
  }

  @Override
  public ChatItemStrategy getItemStrategy() {
    // A fresh strategy object is created on each call; nothing is cached on the chat.
    return new ChatItemStrategyIndividualImpl();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  public IndividualChat(Parcel in) {
    super(in);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Rebuilding through this creator keeps the concrete IndividualChat type across a Parcel, so
   * getItemStrategy still picks the individual strategy.
   */
  public static final Parcelable.Creator<IndividualChat> CREATOR = new Parcelable.Creator<IndividualChat>() {
    @Override
    public IndividualChat createFromParcel(Parcel in) {
      return new IndividualChat(in);
    }

    @Override
    public IndividualChat[] newArray(int size) {
      return new IndividualChat[size];
    }
  };
}
