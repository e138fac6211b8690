package d5;

/**
 * The handler of the mouse-cursor (kind 16) and sensitive-content (kind 19) channels of its
 * owner: their calls are acknowledged, other methods are not implemented.
 */
public class i_2 implements ka.n_2 {
    public final Object owner;
    public final int kind;

    public i_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void g(ja.a_2 call, ja.h_2 result) {
        String method = (String) call.b;
        if (kind == 16 ? "activateSystemCursor".equals(method) : "setContentSensitivity".equals(method)) {
            result.c(null);
        } else {
            result.a();
        }
    }
}
