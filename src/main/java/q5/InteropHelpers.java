/*
 * Static bridges between Java callers and coroutine or credential types. e waits on a pending
 * value through the continuation it is given. o splits a DOM error type at its first slash and
 * builds a DomException named by the part after it.
 */
package q5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/** Waits for a pending result: a Deferred is awaited, a Job joined; any other value is ready. */
public final class InteropHelpers {
    private InteropHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static Object e(Object pending, Continuation<?> continuation) {
        if (pending instanceof Deferred) {
            // Deferred is tested before Job because every Deferred is also a Job; in the other
            // order, await would never run.
            return ((Deferred<Object>) pending).await((Continuation<Object>) continuation);
        }
        if (pending instanceof Job) {
            return ((Job) pending).join((Continuation<kotlin.Unit>) continuation);
        }
        // When the value is neither, it is the result itself, with no suspension.
        return pending;
    }

    /** A web-authentication DOM error ("...DOM_EXCEPTION/<name>"); a type without a name cannot be made. */
    public static credentials.exceptions.GetCredentialException o(String type, String message) throws e2.CredentialTypeParseException {
        int slash = type.indexOf('/');
        // With no slash, or a slash as the last character, there is no name: "x" and "x/" both
        // fail, "a/b" gives b, and "a/b/c" gives "b/c".
        if (slash < 0 || slash == type.length() - 1) {
            throw new e2.CredentialTypeParseException();
        }
        return new DomException(message, type, type.substring(slash + 1));
    }

    /** A web-authentication DOM error: b is its DOM name. */
    public static class DomException extends credentials.exceptions.GetCredentialException {
        public final String b;

        public DomException(CharSequence message, String type, String b) {
            super(message, type);
            this.b = b;
        }
    }
}
