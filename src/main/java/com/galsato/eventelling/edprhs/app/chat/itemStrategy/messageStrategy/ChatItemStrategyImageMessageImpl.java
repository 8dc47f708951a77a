/*
 * Wraps one ChatMessageImage as the chat-item strategy for pictures. getLabel does not look at the
 * image and returns the R.string.image text from the Context's resources. The wrapped image is the
 * only value sent through a Parcel.
 */
package com.galsato.eventelling.edprhs.app.chat.itemStrategy.messageStrategy;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageImage;

public class ChatItemStrategyImageMessageImpl implements ChatItemMessageStrategy {

    public ChatMessageImage image;

    // Constructor
    public ChatItemStrategyImageMessageImpl(ChatMessageImage image) {
        this.image = image;
    }

    @Override
    public String getLabel(Context context) {
        return context.getResources().getString(R.string.image);
    }

    //Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Must mirror the Parcel constructor: one value written here is one value read there with
        // ChatMessageImage's class loader, so fields added later need the same order on both
        // sides.
        parcel.writeParcelable(image, flag);
    }

    public static final Parcelable.Creator<ChatItemStrategyImageMessageImpl> CREATOR
            = new Parcelable.Creator<ChatItemStrategyImageMessageImpl>() {
        public ChatItemStrategyImageMessageImpl createFromParcel(Parcel in) {
            return new ChatItemStrategyImageMessageImpl(in);
        }

        public ChatItemStrategyImageMessageImpl[] newArray(int size) {
            return new ChatItemStrategyImageMessageImpl[size];
        }
    };

    //Constructors
    public ChatItemStrategyImageMessageImpl(Parcel in) {
        image = in.readParcelable(ChatMessageImage.class.getClassLoader());
    }

}
