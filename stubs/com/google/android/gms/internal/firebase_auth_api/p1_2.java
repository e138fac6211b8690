// Stand-in for the Play services auth internals: a user's token state.
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;
import org.json.JSONObject;

public class p1_2 {
    public final String a;
    public final String b;
    public final Long c;
    public final Long d;

    public p1_2(String refreshToken, String accessToken, Long expiresIn, Long issuedAt) {
        a = refreshToken;
        b = accessToken;
        c = expiresIn;
        d = issuedAt;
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
