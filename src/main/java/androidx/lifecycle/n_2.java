package androidx.lifecycle;

/** A lifecycle state. */
public enum n_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED
}
