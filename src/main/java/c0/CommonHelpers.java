/*
 * Static helpers: B wraps one element in an immutable single-item list, and G forwards an error to
 * the reply through its a method.
 */
package c0;

import java.util.Collections;
import java.util.List;

/** List helpers. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** A list of one element. */
    public static List<Object> B(Object element) {
        return Collections.singletonList(element);
    }

    /** Answers a failed call: the reply carries the exception. */
    public static void G(ua.FirestoreReply reply, Exception error) {
        reply.a(error);
    }
}
