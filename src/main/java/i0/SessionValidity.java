/*
 * A mutable valid flag a, read back through c.
 */
package i0;

/** Whether the use cases' combined session config is valid. */
public class SessionValidity {
    public boolean a;

    public SessionValidity(boolean valid) {
        this.a = valid;
    }

    public boolean c() {
        return a;
    }
}
