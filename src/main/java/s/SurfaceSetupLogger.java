/*
 * One shared completion handler, a, for the surface setup job. A null cause means normal
 * completion, and a cancellation is expected. Only other failures are logged, with the tag "CXCP".
 * It always returns Unit.
 */
package s;

import android.util.Log;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The completion handler of the surface setup: a failure other than a cancellation is logged. */
public final class SurfaceSetupLogger implements Function1<Throwable, Unit> {
    public static final SurfaceSetupLogger a = new SurfaceSetupLogger();

    @Override
    public Unit invoke(Throwable cause) {
        if (cause != null && !(cause instanceof CancellationException)) {
            Log.e("CXCP", "Surface setup failed", cause);
        }
        return Unit.INSTANCE;
    }
}
