/*
 * Carries the data entered for a registration, together with a source type and a result code set
 * after construction, so it can be passed between components as a Parcelable. The country code is
 * nested as its own Parcelable, and the parcel constructor reads every field back in the order
 * writeToParcel writes it.
 */
package com.galsato.eventelling.edprhs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterModel implements Parcelable {

    public String email;
    public String phoneNumber;
    public CountryCode countryCode;
    public String firstName;
    public String lastName;
    public String password;
    public int sourceType;
    public String confirmPassword;
    public int resultCode;

    /**
     * Takes the values as given, with no checks or trimming; sourceType and resultCode stay 0
     * until their setters run.
     */
    public RegisterModel(String email, String phoneNumber, CountryCode countryCode, String firstName, String lastName, String password, String confirmPassword) {
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public CountryCode getCountryCode() {
        return countryCode;
    }

    public String getLastName() {
        return lastName;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(phoneNumber);
        // Writes the CountryCode class name and then its fields; a null country code is written as
        // null and read back as null.
        dest.writeParcelable(countryCode, flags);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(password);
        dest.writeString(confirmPassword);
        dest.writeInt(sourceType);
        dest.writeInt(resultCode);
    }

    public RegisterModel(Parcel in) {
        email = in.readString();
        phoneNumber = in.readString();
        // Uses CountryCode's class loader so the nested object's class can be found when it is
        // recreated.
        countryCode = in.readParcelable(CountryCode.class.getClassLoader());
        firstName = in.readString();
        lastName = in.readString();
        password = in.readString();
        confirmPassword = in.readString();
        sourceType = in.readInt();
        resultCode = in.readInt();
    }

    public static final Creator<RegisterModel> CREATOR = new Creator<RegisterModel>() {
        @Override
        public RegisterModel createFromParcel(Parcel in) {
            return new RegisterModel(in);
        }

        @Override
        public RegisterModel[] newArray(int size) {
            return new RegisterModel[size];
        }
    };
}
