/*
 * Reads a TOTP factor from a JSON object; missing keys give defaults instead of errors, with 0 for
 * the enrollment time.
 */
package authmodel;

import org.json.JSONObject;

/**
 * An enrolled TOTP second factor.
 */
public class TotpFactor {
    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;

    TotpFactor(JSONObject json) {
        uid = json.optString("uid");
        displayName = json.optString("displayName");
        enrollmentTimestamp = json.optLong("enrollmentTimestamp");
    }

    public static TotpFactor fromJson(JSONObject json) {
        return new TotpFactor(json);
    }
}
