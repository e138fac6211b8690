// Stand-in for a Play services auth type: the account API client, a splitter that cuts a version
// string at each '.', and a keyset with its primitives (hands on to Tink).
package com.google.android.gms.internal.firebase_auth_api;

import app.core.TaskRunner;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Configuration;
import com.google.crypto.tink.KeysetHandle;
import common.ProfileRequest;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public class b9_2 {
    private static final b9_2 DOTS = new b9_2();
    private final KeysetHandle handle;

    public b9_2() {
        this(null);
    }

    public b9_2(KeysetHandle handle) {
        this.handle = handle;
    }

    public static b9_2 s() {
        return DOTS;
    }

    /** Every part, empty ones included: "1..2" gives ["1", "", "2"]. */
    public List<String> v(String text) {
        return Arrays.asList(text.split("\\.", -1));
    }

    /** Sends the account update; the response is applied to the user and handed to the result. */
    public static void x(ProfileRequest request, b0_2 result, p0_2 callback, m1_2 user, p1_2 token, b9_2 writer) {
        writer.setAccountInfo(request, new TaskRunner(request, result, callback, user, token, writer));
    }

    /** Sends the request to the account service; no service is reachable here, so the callback is told so. */
    public void setAccountInfo(ProfileRequest request, p0_2 callback) {
        callback.zza_2("The account service is not available");
    }

    public b9_2 w() {
        return this;
    }

    public Object primitive(Configuration configuration, Class<u4_2> type) throws GeneralSecurityException {
        return new u4_2(handle.getPrimitive(configuration, Aead.class));
    }
}
