package b7;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The crash reporter: a() is its instance; a.g whether the last run crashed; a.h its report decision (q) and its sent reports (r). */
public class d_2 {
    public static class Decision {
        public final TaskCompletionSource<Boolean> q = new TaskCompletionSource<>();
        public final TaskCompletionSource<Void> r = new TaskCompletionSource<>();
    }

    public static class Core {
        public boolean g;
        public final Decision h = new Decision();
    }

    public static d_2 instance;
    public final Core a = new Core();

    /** The shared instance, created on first use. */
    public static synchronized d_2 a() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }
}
