/*
 * state starts at 1; setState accepts any int without checks, and logFailure logs a warning under
 * a fixed tag.
 */
package remote;

import android.util.Log;

/** Tracks whether the backend is reachable: state 1 unknown, 2 online, 3 offline. */
public class OnlineStateTracker {
    public Object timer;
    public int state = 1;

    public void logFailure(String reason) {
        Log.w("OnlineStateTracker", reason);
    }

    public void setState(int state) {
        this.state = state;
    }
}
