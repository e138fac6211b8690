/*
 * Pairs an alias object with a factory that builds a service from a NamedServiceRegistry.
 */
package g8;

import java.util.function.Function;

/** An aliased service: g() is its alias, f(registry) builds it from the registry. */
public class AliasedService {
    private final Object alias;
    private final Function<u9.NamedServiceRegistry, Object> factory;

    public AliasedService(Object alias, Function<u9.NamedServiceRegistry, Object> factory) {
        this.alias = alias;
        this.factory = factory;
    }

    public Object g() {
        return alias;
    }

    public Object f(u9.NamedServiceRegistry registry) {
        // Applies the factory on every call; nothing is cached here.
        return factory.apply(registry);
    }
}
