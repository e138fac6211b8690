/*
 * Holds two independent lists, b.e and e; adding to one does not change the other.
 */
package i0;

import java.util.ArrayList;
import java.util.Collection;

/** An interval index: b.e and e each list the intervals. */
public class IntervalIndex {
    public static class Group {
        public final ArrayList<Object> e = new ArrayList<>();
    }

    public final Group b = new Group();
    public final Collection<Object> e = new ArrayList<>();
}
