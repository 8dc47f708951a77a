/*
 * Login start strategy with the same loading behavior as LoginStartStrategy and no added state, so
 * its parcel carries only the inherited loaded flag.
 */
package com.galsato.eventelling.edprhs.app.main.strategy;

import android.os.Parcel;

public class LoginSettingGroupMessagesAsReadStartStrategy extends LoginStartStrategy {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public LoginSettingGroupMessagesAsReadStartStrategy() {
        super();
    }

    public LoginSettingGroupMessagesAsReadStartStrategy(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A CREATOR of its own is needed so that unparceling yields this subclass rather than a plain
     * LoginStartStrategy.
     */
    public static final Creator<LoginSettingGroupMessagesAsReadStartStrategy> CREATOR = new Creator<LoginSettingGroupMessagesAsReadStartStrategy>() {
        @Override
        public LoginSettingGroupMessagesAsReadStartStrategy createFromParcel(Parcel in) {
            return new LoginSettingGroupMessagesAsReadStartStrategy(in);
        }

        @Override
        public LoginSettingGroupMessagesAsReadStartStrategy[] newArray(int size) {
            return new LoginSettingGroupMessagesAsReadStartStrategy[size];
        }
    };
}
