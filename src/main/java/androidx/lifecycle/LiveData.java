/*
 * Value holder: k stores a value in e and hands it to the observer of every wrapper whose active
 * flag g is set, and j unregisters an observer. The sentinel k marks e and f as unset. f holds a
 * posted value that LifecycleRunnable type 0 moves into k while holding lock a.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;

/** Holds a value and hands each new one to the observers that are active. */
public class LiveData {
    /** The "not set" marker for a pending value. */
    public static final Object k = new Object();
    /** Lock for the pending value. */
    public final Object a = new Object();
    /** Pending value, posted from another thread. */
    public volatile Object f = k;
    /** Current value. */
    public volatile Object e = k;
    /** Observer wrappers by observer. */
    public final LinkedHashMap<Observer, ObserverWrapper> c = new LinkedHashMap<>();

    /** Sets the value and delivers it to every active observer. */
    public void k(Object value) {
        e = value;
        // Iterating over an array copy lets observers add or remove wrappers during delivery
        // without a ConcurrentModificationException on the map.
        for (ObserverWrapper wrapper : c.values().toArray(new ObserverWrapper[0])) {
            if (wrapper.g) {
                wrapper.a.a(value);
            }
        }
    }

    /** Removes the observer: it is detached and made inactive. */
    public void j(Observer observer) {
        ObserverWrapper removed = c.remove(observer);
        if (removed != null) {
            // An unknown observer makes remove return null, so nothing else happens; otherwise the
            // wrapper detaches first and is then made inactive.
            removed.b();
            removed.a(false);
        }
    }
}
