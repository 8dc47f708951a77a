/*
 * Push start strategy with fixed arguments, String.valueOf(7) and "0", passed to
 * PushStartStrategy. It reports itself as not notifiable, adds no fields, and only delegates
 * parceling to its parent. Its own CREATOR rebuilds this subclass on restore.
 */
package com.galsato.eventelling.edprhs.app.main.strategy;

import android.os.Parcel;

public class PushFromChatStartStrategy extends PushStartStrategy {

    @Override
    public boolean isNotifiable() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public PushFromChatStartStrategy() {
        super(String.valueOf(7), "0");
    }

    public PushFromChatStartStrategy(Parcel in) {
        super(in);
    }

    public static final Creator<PushFromChatStartStrategy> CREATOR = new Creator<PushFromChatStartStrategy>() {
        @Override
        public PushFromChatStartStrategy createFromParcel(Parcel in) {
            return new PushFromChatStartStrategy(in);
        }

        @Override
        public PushFromChatStartStrategy[] newArray(int size) {
            return new PushFromChatStartStrategy[size];
        }
    };

}
