/*
 * Holds one appointment as read from JSON under its Gson names, and as passed between Android
 * components as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and the status travels as its enum ordinal, or -1 when there is none.
 * Through EventDetailData the class offers its subject as the title and its start time as the
 * date. createListItem picks a display item class from the status, and compareTo orders
 * appointments so the latest start comes first.
 */
package com.galsato.eventelling.edprhs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.detail2.AcceptedStatusItem;
import app.event.detail2.EventDetailData;
import app.event.detail2.EventDetailDisplay;
import app.event.detail2.PendingStatusItem;
import app.event.detail2.RejectedStatusItem;
import app.event.detail2.UnreadStatusItem;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class Appointment implements Comparable<Appointment>, EventDetailData, Parcelable {
    public enum AppointmentStatus {
        UNREAD, READ, ACCEPTED, REJECTED;

        /**
         * Maps a numeric code to a status by fixed values, not by ordinal: 0 gives UNREAD, 1 READ
         * and 2 ACCEPTED. Every other number, negative or large, gives REJECTED. The first three
         * match the constants' ordinals, so code 3 and ordinal 3 both mean REJECTED.
         */
        public static AppointmentStatus fromCode(int i) {
            if (i == 0) {
                return UNREAD;
            }

            if (i == 1) {
                return READ;
            }

            if (i == 2) {
                return ACCEPTED;
            }

            return REJECTED;
        }
    }

    @SerializedName("AppointmentId")
    public int appointmentId;

    @SerializedName("ImageUrl")
    public String imageUrl;

    @SerializedName("AppointmentStatusCode")
    public AppointmentStatus appointmentStatusCode;

    @SerializedName("Subject")
    public String subject;

    @SerializedName("Description")
    public String description;

    @SerializedName("DescriptionHtml")
    public String descriptionHtml;

    @SerializedName("Location")
    public String location;

    @SerializedName("LocationMapUrl")
    public String locationMapUrl;

    @SerializedName("RecurrenceRule")
    public String recurrenceRule;

    @SerializedName("RecurrenceType")
    public String recurrenceType;

    @SerializedName("Reminder")
    public String reminder;

    @SerializedName("StartDateTime")
    public Calendar startDateTime;

    @SerializedName("EndDateTime")
    public Calendar endDateTime;

    @SerializedName("IsAllDayEvent")
    public boolean isAllDayEvent;

    @SerializedName("ReminderInMins")
    public int reminderInMins;

    /**
     * Must read in the same order and with the same types as writeToParcel, so adding or moving a
     * field means changing both methods.
     */
    public Appointment(Parcel in) {
        startDateTime = (Calendar) in.readSerializable();
        endDateTime = (Calendar) in.readSerializable();
        recurrenceRule = in.readString();
        recurrenceType = in.readString();
        reminder = in.readString();
        reminderInMins = in.readInt();
        isAllDayEvent = in.readByte() != 0;
        appointmentId = in.readInt();
        imageUrl = in.readString();
        subject = in.readString();
        description = in.readString();
        location = in.readString();
        descriptionHtml = in.readString();
        locationMapUrl = in.readString();

        // -1 marks a null status, and any other value indexes values(). Reordering the enum
        // constants would therefore change which status a parcelled ordinal restores. An index
        // outside the enum throws ArrayIndexOutOfBoundsException.
        int statusCode = in.readInt();
        appointmentStatusCode = statusCode==-1 ? null : AppointmentStatus.values()[statusCode];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(startDateTime);
        dest.writeSerializable(endDateTime);
        dest.writeString(recurrenceRule);
        dest.writeString(recurrenceType);
        dest.writeString(reminder);
        dest.writeInt(reminderInMins);
        // The flag goes out as one byte, 1 or 0, and is read back with nonzero meaning true.
        dest.writeByte((byte) (isAllDayEvent ? 1 : 0));
        dest.writeInt(appointmentId);
        dest.writeString(imageUrl);
        dest.writeString(subject);
        dest.writeString(description);
        dest.writeString(location);
        dest.writeString(descriptionHtml);
        dest.writeString(locationMapUrl);
        // Writes the ordinal, or -1 when no status is set, to match the check in the parcel
        // constructor.
        dest.writeInt(appointmentStatusCode==null ? -1 : appointmentStatusCode.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Appointment> CREATOR = new Creator<Appointment>() {
        @Override
        public Appointment createFromParcel(Parcel in) {
            return new Appointment(in);
        }

        @Override
        public Appointment[] newArray(int size) {
            return new Appointment[size];
        }
    };

    /**
     * Chooses the display wrapper by status: READ gives PendingStatusItem, UNREAD gives
     * UnreadStatusItem and ACCEPTED gives AcceptedStatusItem. REJECTED and a null status both fall
     * to the last branch, because == against null is simply false.
     */
    public EventDetailDisplay createListItem() {
        if(getAppointmentStatusCode()== Appointment.AppointmentStatus.READ)
        {
            return new PendingStatusItem<>(this);
        }
        else if(getAppointmentStatusCode()== AppointmentStatus.UNREAD)
        {
            return new UnreadStatusItem<>(this);
        }
        else if(getAppointmentStatusCode()== AppointmentStatus.ACCEPTED)
        {
            return new AcceptedStatusItem<>(this);
        }
        else
        {
            return new RejectedStatusItem<>(this);
        }
    }

    public Appointment() {
    }

    public int getAppointmentId() {
        return appointmentId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public AppointmentStatus getAppointmentStatusCode() {
        return appointmentStatusCode;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Satisfies EventDetailData by reusing the subject as the title.
     */
    @Override
    public String getTitle() {
        return getSubject();
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAppointmentId(int appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setDescriptionHtml(String descriptionHtml) {
        this.descriptionHtml = descriptionHtml;
    }

    /**
     * The EventDetailData date is the start time, not the end time.
     */
    @Override
    public Calendar getDate() {
        return getStartDateTime();
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Calendar getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(Calendar startDateTime) {
        this.startDateTime = startDateTime;
    }

    public Calendar getEndDateTime() {
        return endDateTime;
    }

    public boolean isAllDayEvent() {
        return isAllDayEvent;
    }

    public void setAllDayEvent(boolean allDayEvent) {
        isAllDayEvent = allDayEvent;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationMapUrl() {
        return locationMapUrl;
    }

    public void setLocationMapUrl(String locationMapUrl) {
        this.locationMapUrl = locationMapUrl;
    }

    public String getRecurrenceRule() {
        return recurrenceRule;
    }

    public void setRecurrenceRule(String recurrenceRule) {
        this.recurrenceRule = recurrenceRule;
    }

    public String getRecurrenceType() {
        return recurrenceType;
    }

    public void setRecurrenceType(String recurrenceType) {
        this.recurrenceType = recurrenceType;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public int getReminderInMins() {
        return reminderInMins;
    }

    public void setReminderInMins(int reminderInMins) {
        this.reminderInMins = reminderInMins;
    }

    public void setAppointmentStatusCode(AppointmentStatus appointmentStatusCode) {
        this.appointmentStatusCode = appointmentStatusCode;
    }

    public void setEndDateTime(Calendar endDateTime) {
        this.endDateTime = endDateTime;
    }

    /**
     * Sorts by descending start time because the Date comparison is negated. Compared with a 09:00
     * appointment, a 10:00 one gives 1 * -1 = -1 and is placed first. Equal starts give 0. Both
     * start times must be non-null, or getTime throws NullPointerException.
     */
    @Override
    public int compareTo(Appointment another) {
        return startDateTime.getTime().compareTo(another.startDateTime.getTime()) * -1;
    }
}
