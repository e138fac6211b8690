/*
 * Each query view owns one view object, created with it, whose e field starts at a shared default
 * value.
 */
package app.auth.internal;

/** A query's view: c.e holds its synced document keys. */
public class QueryView {
    public final View c = new View();

    /** The view: e is its synced key set. */
    public static class View {
        public Object e = e8.DocumentKeys.c;
    }
}
