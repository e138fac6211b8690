package i0;

import java.util.ArrayList;
import java.util.List;

/** A session config: its surfaces (g.a), the candidate surfaces (b()) and the error listener (f). */
public class k2_2 {
    /** Told when the session fails. */
    public interface ErrorListener {
        void a(k2_2 config);
    }

    /** The surfaces in the session. */
    public static class Surfaces {
        public final List<c1_2> a = new ArrayList<>();
    }

    public ErrorListener f;
    public final Surfaces g = new Surfaces();
    public final List<c1_2> candidates = new ArrayList<>();

    public Iterable<c1_2> b() {
        return candidates;
    }
}
