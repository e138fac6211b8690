// Stand-in for a Play services auth type: a holder of values (an auth client that the camera
// session keeps, the capture node, or the messaging RPC with the app in a_3 and its sender in c);
// the reCAPTCHA Enterprise verifier of an auth instance: no reCAPTCHA service is reachable, so a
// token fetch fails; and a processing queue: items arrive on channel e, wait in f and are
// processed one at a time by the body g (item, continuation); a(queue, error) ends the processing.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Bundle;
import app.CoreApp;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.collections.ArrayDeque;

public class j_2 {
    public Object a_3;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public boolean ended;
    public Throwable error;

    public j_2() {
    }

    public j_2(Object app, FirebaseAuth auth) {
    }

    public j_2(Object e, Object g) {
        this.e = e;
        this.f = new ArrayDeque<Object>();
        this.g = g;
    }

    public static void a(j_2 queue, Throwable error) {
        queue.ended = true;
        queue.error = error;
    }

    /** Fills a messaging request: the sender and, from the app in a_3, its app id. */
    public void n(String senderId, Bundle request, boolean installationIdEnabled) {
        request.putString("scope", "*");
        request.putString("sender", senderId);
        request.putString("subtype", senderId);
        request.putString("gmp_app_id", ((CoreApp) a_3).getOptions().applicationId);
        request.putBoolean("installation_id_enabled", installationIdEnabled);
    }

    public Task<Object> u(String tenantId, boolean refresh, RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA Enterprise is not reachable"));
    }
}
