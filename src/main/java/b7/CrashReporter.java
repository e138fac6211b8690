/*
 * One lazily created shared reporter; its nested objects are created with it, so the completion
 * sources exist before anyone waits on them.
 */
package b7;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The crash reporter: a() is its instance; a.g whether the last run crashed; a.h its report decision (q) and its sent reports (r). */
public class CrashReporter {
    public static class Decision {
        public final TaskCompletionSource<Boolean> q = new TaskCompletionSource<>();
        public final TaskCompletionSource<Void> r = new TaskCompletionSource<>();
    }

    public static class Core {
        public boolean g;
        public final Decision h = new Decision();
    }

    public static CrashReporter instance;
    public final Core a = new Core();

    /** The shared instance, created on first use. */
    public static synchronized CrashReporter a() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }
}
