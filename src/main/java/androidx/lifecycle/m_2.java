package androidx.lifecycle;

/** Lifecycle events. */
public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
