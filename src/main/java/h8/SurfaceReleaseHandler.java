/*
 * A completion handler that drops one user from each RefCountedSurface in its list, the undo of
 * CoroutineHelpers.r.
 */
package h8;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Completion handlers chosen by kind: 17 drops the users that were added to the surfaces in list. */
public class SurfaceReleaseHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final List<?> list;

    public SurfaceReleaseHandler(int kind, List<?> list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // The cause is ignored; a surface already at zero users throws, and the surfaces after it
        // are left untouched.
        for (Object surface : list) {
            ((i0.RefCountedSurface) surface).b();
        }
        return Unit.INSTANCE;
    }
}
