package androidx.lifecycle;

/** Lifecycle registry: keeps the last event it handled. */
public class v_2 {
    public m_2 event;

    public void e(m_2 event) {
        this.event = event;
    }
}
