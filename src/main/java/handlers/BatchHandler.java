package handlers;

import kotlin.jvm.functions.Function1;

/** Takes the messages left over when a batching channel fails. */
public interface BatchHandler extends Function1<Object, Object> {
}
