/*
 * Reads a phone factor from a JSON object; a missing key gives the default of optString or optLong
 * instead of an error.
 */
package authmodel;

import org.json.JSONObject;

/**
 * An enrolled phone second factor.
 */
public class PhoneFactor {
    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;
    public final String phoneNumber;

    PhoneFactor(JSONObject json) {
        uid = json.optString("uid");
        displayName = json.optString("displayName");
        // A missing or non-numeric enrollment time reads as 0.
        enrollmentTimestamp = json.optLong("enrollmentTimestamp");
        phoneNumber = json.optString("phoneNumber");
    }

    public static PhoneFactor fromJson(JSONObject json) {
        return new PhoneFactor(json);
    }
}
