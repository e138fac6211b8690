package androidx.lifecycle;

/** A lifecycle state. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED
}
