package androidx.lifecycle;

/** A lifecycle event. */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
