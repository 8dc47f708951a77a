/*
 * Wraps one ChatMessageFile as the chat-item strategy for documents. getLabel ignores the wrapped
 * file and returns the R.string.document text from the given Context's resources. writeToParcel,
 * CREATOR and the Parcel constructor carry the file across a Parcel.
 */
package com.galsato.eventelling.edprhs.app.chat.itemStrategy.messageStrategy;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageFile;

public class ChatItemStrategyFileMessageImpl implements ChatItemMessageStrategy {

    public ChatMessageFile file;

    // Constructor
    public ChatItemStrategyFileMessageImpl(ChatMessageFile file) {
        this.file = file;
    }

    @Override
    public String getLabel(Context context) {
        return context.getResources().getString(R.string.document);
    }

    //Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // The Parcel constructor reads back exactly this one value with ChatMessageFile's class
        // loader, so any new field must be written and read in the same order.
        parcel.writeParcelable(file, flag);
    }

    public static final Parcelable.Creator<ChatItemStrategyFileMessageImpl> CREATOR
            = new Parcelable.Creator<ChatItemStrategyFileMessageImpl>() {
        public ChatItemStrategyFileMessageImpl createFromParcel(Parcel in) {
            return new ChatItemStrategyFileMessageImpl(in);
        }

        public ChatItemStrategyFileMessageImpl[] newArray(int size) {
            return new ChatItemStrategyFileMessageImpl[size];
        }
    };

    //Constructors
    public ChatItemStrategyFileMessageImpl(Parcel in) {
        file = in.readParcelable(ChatMessageFile.class.getClassLoader());
    }

}
