/*
 * Routes each delivery from an input edge into the node's pending list or its errors list, chosen
 * by kind.
 */
package capture;

import processing.Consumer;

/** Takes what the processing node's input edges deliver. */
public final class ProcessingCallback implements Consumer {
    public final ProcessingNode node;
    public final int kind;

    public ProcessingCallback(ProcessingNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    /** Kind 0 takes a request for processing, kind 1 an error. */
    @Override
    public void accept(Object value) {
        // Any kind other than 0 goes to errors, not only kind 1; each value is appended, so
        // arrival order is kept.
        if (kind == 0) {
            node.pending.add(value);
        } else {
            node.errors.add(value);
        }
    }
}
