/*
 * Builds the Bundle of extras for an OAuth provider sign-in. l starts a Builder holding the
 * provider id and the auth instance's API key, and d adds a nested bundle of custom parameters.
 * The request itself keeps its int kind and the Bundle it is given.
 */
package x6;

import android.os.Bundle;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Map;

/** A sign-in request for an OAuth provider: its kind (a) and extras (b). */
public class OAuthSignInRequest {
    /** Builds the extras of a provider's request. */
    public static class Builder {
        public final Bundle b = new Bundle();

        /** Adds the custom parameters. */
        public void d(Map<String, String> parameters) {
            // Each call builds a fresh nested bundle, and putBundle under the same key replaces
            // any earlier one. Only the last map passed to d is kept, and an empty map stores an
            // empty bundle.
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            b.putBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS", bundle);
        }
    }

    public final int a;
    public final Bundle b;

    public OAuthSignInRequest(int a, Bundle b) {
        this.a = a;
        this.b = b;
    }

    public static Builder l(String providerId, FirebaseAuth auth) {
        Builder builder = new Builder();
        builder.b.putString("com.google.firebase.auth.KEY_PROVIDER_ID", providerId);
        builder.b.putString("com.google.firebase.auth.KEY_API_KEY", auth.apiKey);
        return builder;
    }
}
