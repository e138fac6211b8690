/*
 * Keeps an optional open session c and one Requests object that every caller of m shares. j
 * ignores capture and g ignores key. Both build the returned object from the parameters map alone,
 * through done.
 */
package s;

import java.io.Closeable;
import java.util.Map;

/** A capture session holder: c is the open session, if any; m(holder) its request processor. */
public class CaptureSessionHolder {
    /** Submits parameters: each call answers a deferred completed with what was submitted. */
    public static class Requests {

        public Object j(Map<?, ?> parameters, i0.CaptureParameters capture) {
            return done(parameters);
        }

        public Object g(RequestKey key, Map<?, ?> parameters) {
            return done(parameters);
        }

        private Object done(Object value) {
            rc.t_2 deferred = new rc.t_2();
            deferred.B(value);
            return deferred;
        }
    }

    /**
     * Null until a session is stored.
     */
    public Closeable c;
    public final Requests requests = new Requests();

    public static Requests m(CaptureSessionHolder holder) {
        return holder.requests;
    }
}
