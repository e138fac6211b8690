/*
 * Holds a session's surfaces in g.a, a separate list of candidate surfaces exposed by b, and an
 * optional error listener f.
 */
package i0;

import java.util.ArrayList;
import java.util.List;

/** A session config: its surfaces (g.a), the candidate surfaces (b()) and the error listener (f). */
public class CaptureSessionConfig {
    /** Told when the session fails. */
    public interface ErrorListener {
        void a(CaptureSessionConfig config);
    }

    /** The surfaces in the session. */
    public static class Surfaces {
        public final List<RefCountedSurface> a = new ArrayList<>();
    }

    /**
     * Null until assigned.
     */
    public ErrorListener f;
    public final Surfaces g = new Surfaces();
    public final List<RefCountedSurface> candidates = new ArrayList<>();

    /**
     * Returns the live list, so callers see later additions.
     */
    public Iterable<RefCountedSurface> b() {
        return candidates;
    }
}
