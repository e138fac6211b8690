package model;

import kotlin.collections.ArrayDeque;

/** Consumes queued messages in batches. */
public interface BatchConsumer {
    /** Takes what it can from the pending messages, removing what it took. */
    void invoke(ArrayDeque<Object> pending);
}
