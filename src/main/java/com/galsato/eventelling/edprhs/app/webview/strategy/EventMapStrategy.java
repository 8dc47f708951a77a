package com.galsato.eventelling.edprhs.app.webview.strategy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Loads a URL like its parent but reports that it keeps no history.
 */
public class EventMapStrategy extends FromUrlStrategy {

    public EventMapStrategy(String url, String title) {
        super(url, title);
    }

    @Override
    public boolean keepsHistory() {
        return false;
    }

    /**
     * Its own creator, so that a restored strategy is an EventMapStrategy again and not its parent's kind.
     */
    public EventMapStrategy(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<EventMapStrategy> CREATOR = new Parcelable.Creator<EventMapStrategy>() {
        public EventMapStrategy createFromParcel(Parcel in) {
            return new EventMapStrategy(in);
        }

        public EventMapStrategy[] newArray(int size) {
            return new EventMapStrategy[size];
        }
    };
}
