/*
 * Immutable once built; the method code, request, options and background flag are stored exactly
 * as given, with no check or copy.
 */
package authmodel;

import com.google.android.gms.common.api.b_2;

/**
 * A request ready to send: its method, body, options and whether it is sent in the background.
 */
public class RequestHolder {
    public final int method;
    public final Object request;
    public final b_2 options;
    public final boolean background;

    public RequestHolder(int method, Object request, b_2 options, boolean background) {
        this.method = method;
        this.request = request;
        this.options = options;
        this.background = background;
    }
}
