/*
 * Counts acquisitions in refCount and reports the lock as held while the count is positive.
 * release lowers the count by one and never below zero, and releaseAll drops it straight to zero.
 */
package power;

/** A reference-counted wake lock: held while its count is above zero. */
public class WakeLockHolder {
    public final Object lock = new Object();
    public final String tag;
    public int refCount;

    public WakeLockHolder(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        return refCount > 0;
    }

    /** Releases every acquisition at once. */
    public void releaseAll() {
        refCount = 0;
    }

    public void release() {
        if (refCount > 0) {
            refCount--;
        }
    }
}
