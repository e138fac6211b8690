package db;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies chosen by kind. 2: whether a state is data no newer than the first one read (a). 8: the
 * surfaces were closed, so the session config's error listener is told. 14: a received item joins the queue (a).
 */
public class i_2 implements Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final int kind;

    public i_2(Object a, Object b, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    public i_2(Object a, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this(a, null, continuation, kind);
    }

    @Override
    public Object invoke(Object p1, Object continuation) {
        if (kind == 2) {
            return p1 instanceof p2.d_2 && a instanceof p2.d_2 && ((p2.d_2) p1).c <= ((p2.d_2) a).c;
        }
        if (kind == 14) {
            ((kotlin.collections.ArrayDeque<Object>) ((com.google.android.gms.internal.firebase_auth_api.j_2) a).f).addLast(p1);
            return kotlin.Unit.INSTANCE;
        }
        i0.k2_2 config = (i0.k2_2) ((app.pipeline.l0_2) a).f.getValue();
        if (config != null && config.f != null) {
            config.f.a(config);
        }
        return kotlin.Unit.INSTANCE;
    }
}
