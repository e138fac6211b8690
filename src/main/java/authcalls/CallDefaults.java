/*
 * A non-instantiable holder of one shared default options object.
 */
package authcalls;

import com.google.android.gms.common.api.b_2;

public final class CallDefaults {
    public static final b_2 DEFAULT_OPTIONS = new b_2();

    private CallDefaults() {
    }
}
