/*
 * Parses one provider profile from a JSON string and wraps malformed JSON in an f_2, so callers
 * handle one exception type.
 */
package authflow;

import com.google.android.gms.internal.firebase_auth_api.f_2;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user's profile at one provider, parsed from its stored JSON.
 */
public class UserInfoParser {
    public final String uid;
    public final String providerId;
    public final String email;
    public final String displayName;

    UserInfoParser(JSONObject json) {
        // The uid comes from the key "userId"; missing keys give optString's default instead of
        // throwing.
        uid = json.optString("userId");
        providerId = json.optString("providerId");
        email = json.optString("email");
        displayName = json.optString("displayName");
    }

    public static UserInfoParser fromJson(String json) throws f_2 {
        try {
            return new UserInfoParser(new JSONObject(json));
        } catch (JSONException e) {
            throw new f_2(e);
        }
    }
}
