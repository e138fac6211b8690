package app.auth.internal;

/** The sync engine: g gives its query state. */
public class e0_2 {
    public final q0 state = new q0();

    public q0 g() {
        return state;
    }
}
