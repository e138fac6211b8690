/*
 * Three public untyped slots. The constructor ignores both of its arguments, and h0 only clears
 * slot c.
 */
package androidx.lifecycle;

/**
 * A node with three untyped slots whose roles depend on its use: a text-builder entry (b name,
 * c value, d next) or a delayed task (b task, c scheduled handle, d queue).
 */
public class ThreeSlotNode {
    public Object b;
    public Object c;
    public Object d;

    public ThreeSlotNode(int kind, boolean flag) {
    }

    /** Marks a delayed task done: its handle is dropped, so it runs no more. */
    public void h0() {
        c = null;
    }
}
