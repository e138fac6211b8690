package db;

import kotlin.jvm.functions.Function2;

/** An edit body: sets the key to the value (null removes it) in the preferences it is given. */
public class k_2 implements Function2<Object, Object, Object> {
    private final t2.e_2 key;
    private final Object value;

    public k_2(t2.e_2 key, Long value, Object continuation, int kind) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        ((t2.b_2) preferences).set(key, value);
        return kotlin.Unit.INSTANCE;
    }
}
