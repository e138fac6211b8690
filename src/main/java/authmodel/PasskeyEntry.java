/*
 * Reads a passkey's name and credential id from a JSON object; missing keys give optString's
 * default instead of an error.
 */
package authmodel;

import org.json.JSONObject;

/**
 * A passkey enrolled for a user.
 */
public class PasskeyEntry {
    public final String name;
    public final String credentialId;

    PasskeyEntry(JSONObject json) {
        name = json.optString("name");
        credentialId = json.optString("credentialId");
    }

    public static PasskeyEntry fromJson(JSONObject json) {
        return new PasskeyEntry(json);
    }
}
