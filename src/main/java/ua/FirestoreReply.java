/*
 * b and a set separate fields, so succeeded and error are recorded independently.
 */
package ua;

/** A pigeon reply: b() answers success, a(error) a failure. */
public class FirestoreReply {
    public boolean succeeded;
    public Exception error;

    public void b() {
        succeeded = true;
    }

    public void a(Exception error) {
        this.error = error;
    }
}
