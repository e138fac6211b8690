/*
 * Ties a LiveData observer to a LifecycleOwner. d() reports it active while the owner is at least
 * STARTED, and onStateChanged re-runs that check on every lifecycle notification, so values flow
 * only while the owner is visible. On DESTROYED it removes itself through LiveData.j, which calls
 * b() to unregister from the owner's lifecycle and then clears the active flag. c lets LiveData
 * find the entries that belong to a given owner.
 */
package androidx.lifecycle;

/**
 * Observer entry bound to a lifecycle owner; it is removed once the owner is destroyed.
 */
public final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
    /**
     * The lifecycle owner.
     */
    public final LifecycleOwner e;
    /**
     * The same LiveData as the superclass's h; it is kept here for the removal in onStateChanged.
     */
    public final LiveData f;

    /**
     * Instantiates a new lifecycle bound observer.
     *
     * @param liveData the data holder the observer is registered with
     * @param owner    the lifecycle owner
     * @param observer the wrapped observer
     */
    public LifecycleBoundObserver(LiveData liveData, LifecycleOwner owner, Observer observer) {
        super(liveData, observer);
        f = liveData;
        e = owner;
    }

    @Override
    public final void b() {
        // Called from LiveData.j during removal; without it the lifecycle would keep notifying a
        // wrapper that LiveData no longer holds.
        e.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean c(LifecycleOwner owner) {
        return this.e == owner;
    }

    @Override
    public final boolean d() {
        // Active only while the owner's state compares at or above STARTED in the enum order.
        return this.e.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
    }

    /**
     * @param source The source of the event.
     * @param event  The event.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.State nextState = e.getLifecycle().getCurrentState();
        // On DESTROYED, f.j(a) runs and the active flag is not updated again.
        if (nextState == Lifecycle.State.DESTROYED) {
            f.j(a);
            return;
        }

        // Keep re-evaluating until the owner's state stops changing.
        Lifecycle.State currentState = null;
        // currentState starts null, so the body runs at least once even if the state never
        // changes.
        while (currentState != nextState) {

            // Going from inactive to active makes ObserverWrapper.a deliver the current value, and
            // that delivery can change the owner's state.
            a(d());
            currentState = nextState;
            // The state is read again after each pass; the loop ends only when two reads in a row
            // agree.
            nextState = e.getLifecycle().getCurrentState();
        }
    }

}
