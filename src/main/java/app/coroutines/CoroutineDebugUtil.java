/*
 * Does its work once, in the static initializer. It looks up two class names and falls back to a
 * fixed string whenever a lookup's result is reported as a failure.
 */
package app.coroutines;

import probe.SimpleNameProbe;
import result.Failure;
import result.FailureChecker;

public abstract class CoroutineDebugUtil {
    public static final int ZERO;

    static {
        ZERO = 0;
        Throwable exception = new Exception();
        String simpleName = SimpleNameProbe.class.getSimpleName();
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        // A failed name lookup falls back to the fixed class name.
        Object baseNameResult;
        // Any Throwable from the lookup is caught and held in a Failure, so the check below
        // handles the thrown case and the normal case through one path.
        try {
            baseNameResult = kotlin.coroutines.jvm.internal.BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            baseNameResult = new Failure(th);
        }
        if (FailureChecker.exceptionOrNull(baseNameResult) != null) {
            baseNameResult = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String canonicalName = (String) baseNameResult;
        Object ownNameResult;
        try {
            ownNameResult = CoroutineDebugUtil.class.getCanonicalName();
        } catch (Throwable th) {
            ownNameResult = new Failure(th);
        }
        // This fallback string differs from the class actually looked up, so a failed lookup
        // yields that name instead of CoroutineDebugUtil's.
        if (FailureChecker.exceptionOrNull(ownNameResult) != null) {
            ownNameResult = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String canonicalName2 = (String) ownNameResult;
    }
}
