package db;

import kotlin.jvm.functions.Function2;

/** Coroutine bodies chosen by kind. 8: the surfaces were closed, so the session config's error listener is told. */
public class i_2 implements Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final int kind;

    public i_2(Object a, Object b, kotlin.coroutines.Continuation<?> continuation, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object continuation) {
        i0.k2_2 config = (i0.k2_2) ((app.pipeline.l0_2) a).f.getValue();
        if (config != null && config.f != null) {
            config.f.a(config);
        }
        return kotlin.Unit.INSTANCE;
    }
}
