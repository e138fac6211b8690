package g8;

import java.util.function.Function;

/** An aliased service: g() is its alias, f(registry) builds it from the registry. */
public class n0_2 {
    private final Object alias;
    private final Function<u9.a_2, Object> factory;

    public n0_2(Object alias, Function<u9.a_2, Object> factory) {
        this.alias = alias;
        this.factory = factory;
    }

    public Object g() {
        return alias;
    }

    public Object f(u9.a_2 registry) {
        return factory.apply(registry);
    }
}
