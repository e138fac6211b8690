/*
 * Store contract: a suspends while a transform replaces the data, and b exposes the data as a
 * flow.
 */
package p2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A data store: b() is its data flow, a(transform) replaces the data with what the transform returns. */
public interface DataStore {
    Object a(Function2<Object, Object, Object> transform, Continuation<?> continuation);

    uc.h_2 b();
}
