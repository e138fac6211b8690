/*
 * Keeps one Android Context, fixed at construction, for setup code to read.
 */
package setup;

import android.content.Context;

public final class ApplicationHolder {
    public final Context context;

    public ApplicationHolder(Context context) {
        this.context = context;
    }
}
