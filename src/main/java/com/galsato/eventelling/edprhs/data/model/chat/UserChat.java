/*
 * Holds one chat participant's profile as Gson maps it from JSON, with each exposed field bound to
 * the key named in its SerializedName. It also carries that profile between Android components as
 * a Parcelable. The Parcel constructor and writeToParcel must handle the six fields in the same
 * order, because a Parcel stores values by position, not by name.
 */
package com.galsato.eventelling.edprhs.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserChat implements Parcelable {

  @Expose
  @SerializedName("id")
  public String userId;

  @Expose
  @SerializedName("name")
  public String userName;

  @Expose
  @SerializedName("phone")
  public String phone;

  @Expose
  @SerializedName("avatar")
  public String avatarUrl;

  @Expose
  @SerializedName("email")
  public String email;

  @Expose
  @SerializedName("online")
  public Boolean online;

  public UserChat() {
  }

  public String getAvatarUrl() {
    return this.avatarUrl;
  }

  public String getEmail() {
    return this.email;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public String getPhone() {
    return phone;
  }

  /**
   * Reads fields back in exactly the order writeToParcel wrote them, so a new field must go at the
   * same position in both methods.
   */
  public UserChat(Parcel in) {
    userId = in.readString();
    userName = in.readString();
    phone = in.readString();
    avatarUrl = in.readString();
    email = in.readString();
    // readValue with the Boolean class loader restores a Boolean or null, so an unknown online
    // state stays null rather than becoming false.
    online = (Boolean) in.readValue(Boolean.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(userId);
    dest.writeString(userName);
    dest.writeString(phone);
    dest.writeString(avatarUrl);
    dest.writeString(email);
    dest.writeValue(online);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<UserChat> CREATOR = new Creator<UserChat>() {
    @Override
    public UserChat createFromParcel(Parcel in) {
      return new UserChat(in);
    }

    @Override
    public UserChat[] newArray(int size) {
      return new UserChat[size];
    }
  };
}
