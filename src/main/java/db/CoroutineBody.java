/*
 * A lambda body whose branch is picked by kind when invoked; a holds the object each branch reads.
 * Any kind other than 2 or 14 takes the session-config branch. Every branch finishes without
 * suspending, giving a Boolean for kind 2 and Unit otherwise.
 */
package db;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies chosen by kind. 2: whether a state is data no newer than the first one read (a). 8: the
 * surfaces were closed, so the session config's error listener is told. 14: a received item joins the queue (a).
 */
public class CoroutineBody implements Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final int kind;

    public CoroutineBody(Object a, Object b, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    /**
     * This form leaves b null.
     */
    public CoroutineBody(Object a, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this(a, null, continuation, kind);
    }

    @Override
    public Object invoke(Object p1, Object continuation) {
        if (kind == 2) {
            // False unless both values are DataState; for example, p1.c = 3 against a.c = 5 gives
            // true, and 6 against 5 gives false.
            return p1 instanceof p2.DataState && a instanceof p2.DataState && ((p2.DataState) p1).c <= ((p2.DataState) a).c;
        }
        if (kind == 14) {
            ((kotlin.collections.ArrayDeque<Object>) ((com.google.android.gms.internal.firebase_auth_api.j_2) a).f).addLast(p1);
            return kotlin.Unit.INSTANCE;
        }
        // Reached for every kind but 2 and 14; it reads the current config from a's f, and the
        // listener is called only when both the config and its f are set.
        i0.CaptureSessionConfig config = (i0.CaptureSessionConfig) ((app.pipeline.UseCaseSessionState) a).f.getValue();
        if (config != null && config.f != null) {
            config.f.a(config);
        }
        return kotlin.Unit.INSTANCE;
    }
}
