/*
 * Pairs a UserProfile with its session token; both are set together by the constructor and stay
 * publicly mutable afterwards.
 */
package app.model;

/**
 * Class that represents a user session
 *
 */
public class UserSession {

    public UserProfile user;
    public String token;

    public UserSession(UserProfile user, String token) {
        this.user = user;
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public UserProfile getUser() {
        return user;
    }

}
