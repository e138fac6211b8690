/*
 * Builds tokens from two text forms and always stores the expiry in milliseconds; every parse
 * failure surfaces as IllegalArgumentException carrying the JSON error's message.
 */
package u6;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/** An App Check token: its text and expiry (ms). b parses a stored default token, a an unknown (raw) one. */
public class AppCheckToken {
    public final String a;
    public final long b;

    public AppCheckToken(String a, long b) {
        this.a = a;
        this.b = b;
    }

    /** A stored {"token": ..., "expiresInMillis": ...}; a malformed one is an IllegalArgumentException. */
    public static AppCheckToken b(String stored) {
        try {
            JSONObject json = new JSONObject(stored);
            return new AppCheckToken(json.getString("token"), json.getLong("expiresInMillis"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /** A raw token (a JWT): its expiry is the payload's "exp" (seconds); a malformed one is an IllegalArgumentException. */
    public static AppCheckToken a(String token) {
        // split drops trailing empty pieces, so "h.p." yields 2 parts and is rejected; exactly
        // three parts pass.
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Invalid token (too few subsections): " + parts.length);
        }
        try {
            // Only the middle part is read, decoded as URL-safe Base64 without line wraps; bad
            // Base64 makes decode itself throw IllegalArgumentException.
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
            // exp is in seconds, so exp 1234 becomes 1234000 ms; a missing exp throws
            // JSONException, which is caught below.
            return new AppCheckToken(token, new JSONObject(payload).getLong("exp") * 1000);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }
}
