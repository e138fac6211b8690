package androidx.lifecycle;

/** A lifecycle's registry: it keeps the state that the events handed to it lead to. */
public class LifecycleRegistry {
    /** The registered observers. */
    public final java.util.List<LifecycleEventObserver> a = new java.util.ArrayList<>();
    /** The current state. */
    public LifecycleState c = LifecycleState.INITIALIZED;

    /** Moves to the state that the event leads to. */
    public void e(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                c = LifecycleState.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                c = LifecycleState.STARTED;
                break;
            case ON_DESTROY:
                c = LifecycleState.DESTROYED;
                break;
        }
    }

    /** The same as {@link #e}. */
    public final void handleEvent(LifecycleEvent event) {
        e(event);
    }

    /** Removes the observer. */
    public void b(LifecycleEventObserver observer) {
        a.remove(observer);
    }
}
