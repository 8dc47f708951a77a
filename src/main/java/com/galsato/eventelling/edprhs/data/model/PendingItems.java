/*
 * Keeps per-section counts of pending items from JSON and lets callers adjust them by drawer
 * section. increase and decrease map a DrawerItem to one counter and return its new value, and
 * getMaxCount summarises four of the counters. All six counters travel through a Parcel in a fixed
 * order.
 */
package com.galsato.eventelling.edprhs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.drawer.DrawerItem;

import com.google.gson.annotations.SerializedName;

public class PendingItems implements Parcelable {
    @SerializedName(value = "Home")
    public int home;

    @SerializedName("Messages")
    public int messages;

    @SerializedName("Appointments")
    public int appointments;

    @SerializedName("Documents")
    public int documents;
    public void setChats(int chats) {
        this.chats = chats;
    }

    @SerializedName("Chats")
    public int chats;

    @SerializedName("Sponsors")
    public int sponsors;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(home);
        dest.writeInt(messages);
        dest.writeInt(appointments);
        dest.writeInt(documents);
        dest.writeInt(chats);
        dest.writeInt(sponsors);
    }

    public PendingItems(Parcel in) {
        home = in.readInt();
        messages = in.readInt();
        appointments = in.readInt();
        documents = in.readInt();
        chats = in.readInt();
        sponsors = in.readInt();
    }

    public static final Creator<PendingItems> CREATOR = new Creator<PendingItems>() {
        @Override
        public PendingItems createFromParcel(Parcel in) {
            return new PendingItems(in);
        }

        @Override
        public PendingItems[] newArray(int size) {
            return new PendingItems[size];
        }
    };

    public PendingItems() {
    }

    public int getAppointments() {
        return appointments;
    }

    public int getDocuments() {
        return documents;
    }

    public int getMessages() {
        return messages;
    }

    /**
     * Takes the largest of documents, messages, appointments and chats; home and sponsors are not
     * considered. With documents 2, messages 5, appointments 0 and chats 3, it returns 5.
     */
    public int getMaxCount() {
        return Math.max(Math.max(Math.max(documents, messages), appointments), chats);
    }

    public int getChats() {
        return chats;
    }

    /**
     * EVENTS adjusts appointments, MESSAGES adjusts messages, DOCUMENTS adjusts documents and CHAT
     * adjusts chats. Other drawer items leave every count unchanged and return 0. There is no
     * lower bound, so decreasing 2 by 3 stores and returns -1, and a null item throws
     * NullPointerException at the switch.
     */
    public int decrease(DrawerItem item, int value) {
        switch (item){
            case EVENTS:
                appointments -= value;
                return appointments;

            case MESSAGES:
                messages -= value;
                return messages;

            case DOCUMENTS:
                documents -= value;
                return documents;

            case CHAT:
                chats -= value;
                return chats;
        }

        return 0;
    }

    /**
     * Mirrors decrease, with the same mapping and the same 0 result for other items. Sums follow
     * int arithmetic with no overflow check.
     */
    public int increase(DrawerItem item, int value) {
        switch (item){
            case EVENTS:
                appointments += value;
                return appointments;

            case MESSAGES:
                messages += value;
                return messages;

            case DOCUMENTS:
                documents += value;
                return documents;

            case CHAT:
                chats += value;
                return chats;
        }

        return 0;
    }
}
