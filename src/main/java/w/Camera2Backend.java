/*
 * Holder fields are mutable and start null; g is a LinkedHashSet, so each open camera appears
 * once, in the order added.
 */
package w;

import java.util.LinkedHashSet;
import java.util.Set;

/** The Camera2 backend: g its open cameras (under lock f); d its controller (d.a.a.h the shutdown signal, d.e.e the request channel). */
public class Camera2Backend {
    public static class Holder {
        public Object h;
        public Object e;
        public Holder a;
    }

    public static class Controller {
        public final Holder a = new Holder();
        public final Holder e = new Holder();

        public Controller(Object shutdown, Object requests) {
            // Created first so the next line has a Holder to write into; without it that line
            // would throw NullPointerException.
            a.a = new Holder();
            a.a.h = shutdown;
            e.e = requests;
        }
    }

    public final Object f = new Object();
    public final Set<OpenedCamera> g = new LinkedHashSet<>();
    public final Controller d;

    public Camera2Backend(Controller d) {
        this.d = d;
    }
}
