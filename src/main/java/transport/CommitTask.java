/*
 * Each CommitTask wraps its call in a new Parent, so two tasks for one call hold distinct Parents
 * that share the same call.
 */
package transport;

/** Commits a substream on the call of its parent. */
public class CommitTask {
    public final Parent parent;
    public final Substream substream;

    public CommitTask(Object call, Substream substream) {
        this.parent = new Parent(call);
        this.substream = substream;
    }

    /** Holds the call. */
    public static class Parent {
        public final Object call;

        public Parent(Object call) {
            this.call = call;
        }
    }
}
