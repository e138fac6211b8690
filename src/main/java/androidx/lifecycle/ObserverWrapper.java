/*
 * Base of LiveData observer entries. The constructor registers the wrapper in the LiveData's map
 * under its observer, replacing any earlier wrapper for that observer, and a switches the active
 * flag that LiveData.k checks.
 */
package androidx.lifecycle;

/** Wraps an observer registered with a {@link LiveData}; it is active while d() allows. */
public abstract class ObserverWrapper {
    /** The wrapped observer. */
    public final Observer a;
    public final LiveData h;
    /** Whether the observer is active. */
    public boolean g;

    public ObserverWrapper(LiveData liveData, Observer observer) {
        h = liveData;
        a = observer;
        liveData.c.put(observer, this);
    }

    /** Changes the active flag; turning active delivers the current value, if there is one. */
    public void a(boolean active) {
        // Setting the same value again does nothing, so a repeated activation does not deliver the
        // value twice.
        if (active == g) {
            return;
        }
        g = active;
        if (active && h.e != LiveData.k) {
            a.a(h.e);
        }
    }

    /**
     * Does nothing by default; LifecycleBoundObserver overrides it to leave its lifecycle.
     */
    public void b() {
    }

    public boolean c(LifecycleOwner owner) {
        return false;
    }

    public abstract boolean d();
}
