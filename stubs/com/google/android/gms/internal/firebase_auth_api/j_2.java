// Stand-in for the Play services auth internals; here the reCAPTCHA Enterprise verifier of an auth
// instance. No reCAPTCHA service is reachable, so a token fetch fails.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public class j_2 {
    public j_2(Object app, FirebaseAuth auth) {
    }

    public Task<Object> u(String tenantId, boolean refresh, RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA Enterprise is not reachable"));
    }
}
