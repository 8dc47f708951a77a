/*
 * Wraps one ChatMessageText as the strategy for text messages. Unlike the file and image
 * strategies, getLabel returns the message's own text and does not use the Context. The wrapped
 * text is the only value written to and read from a Parcel.
 */
package com.galsato.eventelling.edprhs.app.chat.itemStrategy.messageStrategy;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageText;

public class ChatItemStrategyTextMessageImpl implements ChatItemMessageStrategy {

    public ChatMessageText text;

    // Constructor
    public ChatItemStrategyTextMessageImpl(ChatMessageText text) {
        this.text = text;
    }

    @Override
    public String getLabel(Context context) {
        // text must be set by either constructor before this is called, and the label is whatever
        // getText returns.
        return text.getText();
    }

    //Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeParcelable(text, flag);
    }

    public static final Parcelable.Creator<ChatItemStrategyTextMessageImpl> CREATOR
            = new Parcelable.Creator<ChatItemStrategyTextMessageImpl>() {
        public ChatItemStrategyTextMessageImpl createFromParcel(Parcel in) {
            return new ChatItemStrategyTextMessageImpl(in);
        }

        public ChatItemStrategyTextMessageImpl[] newArray(int size) {
            return new ChatItemStrategyTextMessageImpl[size];
        }
    };

    //Constructors
    public ChatItemStrategyTextMessageImpl(Parcel in) {
        text = in.readParcelable(ChatMessageText.class.getClassLoader());
    }

}
