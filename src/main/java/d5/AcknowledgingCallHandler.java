/*
 * One class handles two channels and picks the single accepted method name from its kind.
 */
package d5;

/**
 * The handler of the mouse-cursor (kind 16) and sensitive-content (kind 19) channels of its
 * owner: their calls are acknowledged, other methods are not implemented.
 */
public class AcknowledgingCallHandler implements ka.MethodHandler {
    public final Object owner;
    public final int kind;

    public AcknowledgingCallHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void g(ja.MethodCall call, ja.MethodResult result) {
        // The call's b field is cast to String, so a b that is not a String throws
        // ClassCastException.
        String method = (String) call.b;
        // Kind 16 accepts only activateSystemCursor; every other kind, not just 19, accepts only
        // setContentSensitivity.
        if (kind == 16 ? "activateSystemCursor".equals(method) : "setContentSensitivity".equals(method)) {
            result.c(null);
        } else {
            result.a();
        }
    }
}
