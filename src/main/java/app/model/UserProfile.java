/*
 * Holds a user's profile as read by Gson, each field bound to a server JSON key through
 * @SerializedName. AccountParser and ProfileParser build it, and UserSession pairs it with a
 * token. Fields are public, so the accessors are optional for callers.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * User Profile Object
 *
 */
public class UserProfile {

    @SerializedName("UserId")
    public String userId;

    @SerializedName("Name")
    public String name;

    @SerializedName("Surname")
    public String surname;

    @SerializedName("MobilePhoneNumber")
    public String mobilePhone;

    /**
     * Gson reads this from "AppMobilePassword" or, failing that, "Password"; if both keys appear,
     * the one later in the JSON wins. Writing always uses "AppMobilePassword".
     */
    @SerializedName(value = "AppMobilePassword", alternate = "Password")
    public String password;

    /**
     * Only a getter exists; the value is set by Gson or by direct field access.
     */
    @SerializedName("AppMobileGuid")
    public String appGuid;

    @SerializedName("EmailAddress")
    public String email;

    /**
     * A primitive int, so a missing ReceiverId leaves 0 rather than null.
     */
    @SerializedName("ReceiverId")
    public int receiverId;

    @SerializedName("ImageUrl")
    public String imageUrl;

    /**
     * Kept as the raw string from the JSON; nothing here splits it into separate groups.
     */
    @SerializedName("Groups")
    public String groups;

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public String getEmail() {
        return email;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public String getSurname() {
        return surname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroups() {
        return groups;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getAppGuid() {
        return appGuid;
    }
}
