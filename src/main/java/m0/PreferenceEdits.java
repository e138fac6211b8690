/*
 * Wraps a preference edit as a data store transform whose result becomes the stored preferences.
 */
package m0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Preference edits. */
public final class PreferenceEdits {
    private PreferenceEdits() {
    }

    /** Runs the edit body on a copy of the stored preferences and stores the copy. */
    @SuppressWarnings("unchecked")
    public static Object g(p2.DataStore store, Object edit, Continuation<?> continuation) {
        return store.a((preferences, c) -> {
            // Null data starts from new preferences and other data from copy(); the edit body's
            // own return value is discarded.
            t2.Preferences copy = preferences == null ? new t2.Preferences() : ((t2.Preferences) preferences).copy();
            ((Function2<Object, Object, Object>) edit).invoke(copy, c);
            return copy;
        }, continuation);
    }
}
