package androidx.lifecycle;

/** A lifecycle event. */
public enum m_2 {
    ON_CREATE,
    ON_START,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
