/*
 * Carries what the store's update reads: a is run on the current data, and b receives the result
 * or the failure.
 */
package p2;

import kotlin.coroutines.CoroutineContext;

/** An update message: the transform (a), its acknowledgement (b), the state it was sent at (c) and the caller's context (d). */
public class UpdateMessage {
    public final Object a;
    public final rc.t_2 b;
    public final Object c;
    public final CoroutineContext d;

    public UpdateMessage(Object a, rc.t_2 b, Object c, CoroutineContext d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
