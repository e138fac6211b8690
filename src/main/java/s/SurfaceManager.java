/*
 * Holds what a one-time surface setup needs: the coroutine scope wrapped in Scope, the lock object
 * e, and the setup Job f. f is null until a setup is started.
 */
package s;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Sets up the session's surfaces once: e is the lock, f the setup job, h and i mark a stop. */
public class SurfaceManager {
    /** The scope the setup runs in. */
    public static class Scope {
        public final CoroutineScope a;

        public Scope(CoroutineScope a) {
            this.a = a;
        }
    }

    public final Scope a;
    public final Object e = new Object();
    public Job f;
    /**
     * h and i start null, and this class never sets them.
     */
    public Object h;
    public Object i;

    public SurfaceManager(CoroutineScope scope) {
        this.a = new Scope(scope);
    }
}
