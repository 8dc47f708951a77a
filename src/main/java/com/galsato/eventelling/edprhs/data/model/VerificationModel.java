/*
 * Holds the status id and the verification id from a verification response and passes them through
 * a Parcel as two ints in a fixed order.
 */
package com.galsato.eventelling.edprhs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VerificationModel implements Parcelable {
    /**
     * The alternate names let Gson fill these fields from either the SMS or the email-address form
     * of the response. When written to JSON, the primary SMS names are used.
     */
    @SerializedName(value = "SmsStatusId", alternate = "EmailAddressVerificationStatusId")
    public int smsStatusId;

    @SerializedName(value = "SmsVerificationId", alternate = "EmailAddressVerificationId")
    public int smsVerificationId;

    public VerificationModel() {
    }

    public int getSmsStatusId() {
        return smsStatusId;
    }

    public int getSmsVerificationId() {
        return smsVerificationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(smsStatusId);
        dest.writeInt(smsVerificationId);
    }

    public VerificationModel(Parcel in) {
        smsStatusId = in.readInt();
        smsVerificationId = in.readInt();
    }

    public static final Creator<VerificationModel> CREATOR = new Creator<VerificationModel>() {
        @Override
        public VerificationModel createFromParcel(Parcel in) {
            return new VerificationModel(in);
        }

        @Override
        public VerificationModel[] newArray(int size) {
            return new VerificationModel[size];
        }
    };
}
