/*
 * Describes one country's name, numeric phone prefix and id as read from JSON, plus a selection
 * flag, and passes all four through a Parcel in a fixed order that the parcel constructor mirrors.
 */
package com.galsato.eventelling.edprhs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CountryCode implements Parcelable {
    @SerializedName(value = "CountryName")
    public String countryName;

    @SerializedName(value = "PhonePrefix")
    public int phonePrefix;

    @SerializedName(value = "Id")
    public int countryId;

    /**
     * Has no SerializedName, yet it is written to the parcel and restored from it, so a selection
     * survives passing the object between components.
     */
    public boolean selected = false;

    public CountryCode() {
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getPhonePrefix() {
        return phonePrefix;
    }

    @Override
    public String toString() {
        // Builds labels such as "France (+33)"; a null name prints as the text null.
        return  countryName + " (+" + phonePrefix + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryName);
        dest.writeInt(phonePrefix);
        dest.writeInt(countryId);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public CountryCode(Parcel in) {
        countryName = in.readString();
        phonePrefix = in.readInt();
        countryId = in.readInt();
        selected = in.readByte() != 0;
    }

    public static final Creator<CountryCode> CREATOR = new Creator<CountryCode>() {
        @Override
        public CountryCode createFromParcel(Parcel in) {
            return new CountryCode(in);
        }

        @Override
        public CountryCode[] newArray(int size) {
            return new CountryCode[size];
        }
    };
}
