/*
 * Keeps maps between request codes and string keys in both directions, callbacks by key, the
 * launched keys, and two stores for results. dispatchResult wraps the result code and Intent in a
 * PendingResult and runs a DelayedRunnable over this registry at once.
 */
package app.back;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import launch.CallbackEntry;

import results.PendingResult;

/** The activity results' registry: request codes and their keys, callbacks, launched keys and the results that wait for a callback. */
public final class ResultRegistry {
    public final Map<Integer, String> keysByCode = new HashMap<>();
    public final Map<String, Integer> codesByKey = new HashMap<>();
    public final Map<String, CallbackEntry> callbacks = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
    public final Map<String, Object> parsedResults = new HashMap<>();

    /** Delivers an activity's result (code and data) for a request code, as a result ready to deliver. */
    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        // run() is called directly, so the result is handled synchronously on the calling thread
        // rather than being posted. The code and Intent first go into an
        // Instrumentation.ActivityResult.
        new DelayedRunnable(this, requestCode, 0, new PendingResult(new Instrumentation.ActivityResult(resultCode, data))).run();
    }
}
