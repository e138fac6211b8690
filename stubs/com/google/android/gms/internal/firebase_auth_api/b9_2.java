// Stand-in for a Play services auth type: the account API client, and a splitter that cuts a
// version string at each '.'.
package com.google.android.gms.internal.firebase_auth_api;

import app.core.TaskRunner;
import common.ProfileRequest;

import java.util.Arrays;
import java.util.List;

public class b9_2 {
    private static final b9_2 DOTS = new b9_2();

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
}
