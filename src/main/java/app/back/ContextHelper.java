/*
 * A single mutable slot for a Context, which stays null until something assigns it.
 */
package app.back;

import android.content.Context;

/** Holds the activity's context while it is available: from onCreate until it is destroyed. */
public final class ContextHelper {
    public Context context;
}
