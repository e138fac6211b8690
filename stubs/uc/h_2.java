// Stand-in: a renamed copy of kotlinx-coroutines' Flow, handing on to kotlinx-coroutines-core.
package uc;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A cold flow: f collects it into a collector. It is a kotlinx Flow too, so kotlinx operators run on it. */
public interface h_2 extends Flow<Object> {
    Object f(i_2 collector, Continuation<?> continuation);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        i_2 target = collector instanceof i_2 ? (i_2) collector : (value, c) -> collector.emit(value, (Continuation) c);
        return f(target, continuation);
    }

    /** Wraps a kotlinx flow. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static h_2 of(Flow<?> flow) {
        return flow instanceof h_2 ? (h_2) flow : (collector, continuation) -> flow.collect(collector, (Continuation) continuation);
    }
}
