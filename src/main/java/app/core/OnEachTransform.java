/*
 * Adapts a two-argument body into a three-argument transform by dropping the collector and calling
 * the body with the value and the continuation. The constructor accepts a continuation and a kind
 * but does not keep them.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A transform (collector, value) that runs a one-argument body on each value. */
public class OnEachTransform implements Function3<Object, Object, Object, Object> {
    private final Object body;

    public OnEachTransform(Object body, Object continuation, int kind) {
        this.body = body;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        // body must be a Function2 at runtime, or this cast throws ClassCastException.
        return ((Function2<Object, Object, Object>) body).invoke(value, continuation);
    }
}
