/*
 * Minimal lifecycle registry: e maps an event to the state it leads to and stores it in c, which
 * getCurrentState returns. Observers are kept in list a, but e does not notify them of the change.
 */
package androidx.lifecycle;

/** A lifecycle's registry: it keeps the state that the events handed to it lead to. */
public class LifecycleRegistry extends Lifecycle {
    /** The registered observers. */
    public final java.util.List<LifecycleEventObserver> a = new java.util.ArrayList<>();
    /** The current state. */
    public State c = State.INITIALIZED;

    /** Moves to the state that the event leads to. */
    public void e(Event event) {
        // Events without a case here, such as ON_RESUME, leave c unchanged.
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                c = State.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                c = State.STARTED;
                break;
            case ON_DESTROY:
                c = State.DESTROYED;
                break;
        }
    }

    /** The same as {@link #e}. */
    public final void handleEvent(Event event) {
        e(event);
    }

    @Override
    public State getCurrentState() {
        return c;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // An observer that is not a LifecycleEventObserver throws ClassCastException here, and
        // adding the same observer twice stores it twice.
        a.add((LifecycleEventObserver) observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        // List.remove takes out only the first equal entry.
        a.remove(observer);
    }
}
