// Stand-in for the Firebase Auth internals: a token: refresh token (a), id token (b), expiry (c) and issue time (d).
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;
import org.json.JSONObject;

public final class p1_2 {
    public final String a;
    public final String b;
    public final Long c;
    public final Object d;

    public p1_2(String a, String b, Long c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Parses a stored token state.
     */
    public static p1_2 i(String json) throws f_2 {
        try {
            JSONObject token = new JSONObject(json);
            return new p1_2(token.optString("refresh_token"), token.optString("access_token"),
                    token.optLong("expires_in"), token.optLong("issued_at"));
        } catch (JSONException e) {
            throw new f_2(e);
        }
    }
}
