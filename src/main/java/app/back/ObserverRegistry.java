/*
 * Holds a list of registered observers that starts empty, keeps insertion order and allows the
 * same observer twice.
 */
package app.back;

import java.util.ArrayList;

/** The observers registered with a component. */
public final class ObserverRegistry {
    public final ArrayList<Object> observers = new ArrayList<>();
}
