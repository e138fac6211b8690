package androidx.lifecycle;

/**
 * Observer entry bound to a lifecycle owner; it is removed once the owner is destroyed.
 */
public final class z_2 extends a0_2 implements r_2 {
    /**
     * The lifecycle owner.
     */
    public final t_2 e;
    public final b0_2 f;

    /**
     * Instantiates a new lifecycle bound observer.
     *
     * @param liveData the data holder the observer is registered with
     * @param owner    the lifecycle owner
     * @param observer the wrapped observer
     */
    public z_2(b0_2 liveData, t_2 owner, d0_2 observer) {
        super(liveData, observer);
        f = liveData;
        e = owner;
    }

    @Override
    public final void b() {
        e.k().b(this);
    }

    @Override
    public final boolean c(t_2 owner) {
        return this.e == owner;
    }

    @Override
    public final boolean d() {
        // Active only while the owner's state compares at or above STARTED in the enum order.
        return this.e.k().c.compareTo(n_2.STARTED) >= 0;
    }

    /**
     * @param source The source of the event.
     * @param event  The event.
     */
    @Override
    public final void j(t_2 source, m_2 event) {
        n_2 nextState = e.k().c;
        // On DESTROYED, f.j(a) runs and the active flag is not updated again.
        if (nextState == n_2.DESTROYED) {
            f.j(a);
            return;
        }

        // Keep re-evaluating until the owner's state stops changing.
        n_2 currentState = null;
        // currentState starts null, so the body runs at least once even if the state never
        // changes.
        while (currentState != nextState) {

            a(d());
            currentState = nextState;
            nextState = e.k().c;
        }
    }

}
