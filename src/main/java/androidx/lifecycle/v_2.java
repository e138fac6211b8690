package androidx.lifecycle;

/** A lifecycle's registry: it keeps the state that the events handed to it lead to. */
public class v_2 {
    /** The registered observers. */
    public final java.util.List<r_2> a = new java.util.ArrayList<>();
    /** The current state. */
    public n_2 c = n_2.INITIALIZED;

    /** Moves to the state that the event leads to. */
    public void e(m_2 event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                c = n_2.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                c = n_2.STARTED;
                break;
            case ON_DESTROY:
                c = n_2.DESTROYED;
                break;
        }
    }

    /** The same as {@link #e}. */
    public final void handleEvent(m_2 event) {
        e(event);
    }

    /** Removes the observer. */
    public void b(r_2 observer) {
        a.remove(observer);
    }
}
