/*
 * Push start strategy built from a push message type. MainActivity creates it when the launch
 * intent carries a "messagetype" extra and no saved state exists. It passes that type with "-1" to
 * PushStartStrategy, reports itself as not notifiable, and parcels only through its parent. Its
 * own CREATOR restores this subclass.
 */
package com.galsato.eventelling.edprhs.app.main.strategy;

import android.os.Parcel;

public class PushStartDrawerClosedStrategy extends PushStartStrategy {

    @Override
    public boolean isNotifiable() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public PushStartDrawerClosedStrategy(String messageType) {
        super(messageType, "-1");
    }

    public PushStartDrawerClosedStrategy(Parcel in) {
        super(in);
    }

    public static final Creator<PushStartDrawerClosedStrategy> CREATOR = new Creator<PushStartDrawerClosedStrategy>() {
        @Override
        public PushStartDrawerClosedStrategy createFromParcel(Parcel in) {
            return new PushStartDrawerClosedStrategy(in);
        }

        @Override
        public PushStartDrawerClosedStrategy[] newArray(int size) {
            return new PushStartDrawerClosedStrategy[size];
        }
    };
}
