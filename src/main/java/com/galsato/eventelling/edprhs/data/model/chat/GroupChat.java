/*
 * Chat subclass for group conversations: it adds no fields, renders through a group item strategy
 * and parcels only the base Chat fields.
 */
package com.galsato.eventelling.edprhs.data.model.chat;

import android.os.Parcel;

import com.galsato.eventelling.edprhs.app.chat.itemStrategy.chatStrategy.ChatItemStrategy;
import com.galsato.eventelling.edprhs.app.chat.itemStrategy.chatStrategy.ChatItemStrategyGroupImpl;

public class GroupChat extends Chat {

    @Override
    public ChatItemStrategy getItemStrategy() {
        // Returns a new strategy on each call, built without any reference to this chat.
        return new ChatItemStrategyGroupImpl();
    }


    public GroupChat() {
    }

    public GroupChat(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
           return 0;
       }

       @Override
       public void writeToParcel(Parcel dest, int flags) {
           // Only the base fields are written, so the Parcel constructor just calls super(in).
           super.writeToParcel(dest, flags);
       }

       public static final Creator<GroupChat> CREATOR = new Creator<GroupChat>() {
           @Override
           public GroupChat createFromParcel(Parcel source) {
               return new GroupChat(source);
           }

           @Override
           public GroupChat[] newArray(int size) {
               return new GroupChat[size];
           }
       };
}
