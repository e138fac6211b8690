// Stand-in: a renamed copy of kotlinx-coroutines' FlowCollector, handing on to kotlinx-coroutines-core.
package uc;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector: a takes each value. It is a kotlinx FlowCollector too. */
public interface i_2 extends FlowCollector<Object> {
    Object a(Object value, Continuation<?> continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return a(value, continuation);
    }
}
