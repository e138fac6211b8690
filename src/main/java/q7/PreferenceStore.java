/*
 * Keeps the data store it is given in c, fixed at construction; it has no methods.
 */
package q7;

/** Preference access over a data store (c). */
public class PreferenceStore {
    public final p2.DataStore c;

    public PreferenceStore(p2.DataStore c) {
        this.c = c;
    }
}
