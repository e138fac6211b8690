/*
 * Reads sign-in and creation times from JSON; a null object gives null metadata rather than an
 * exception.
 */
package authflow;

import org.json.JSONObject;

/**
 * When a user was created and last signed in.
 */
public class UserMetadata {
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    UserMetadata(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    public static UserMetadata fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // optLong gives 0 for a missing or non-numeric key, so an absent time reads as 0.
        return new UserMetadata(json.optLong("lastSignInTimestamp"), json.optLong("creationTimestamp"));
    }
}
