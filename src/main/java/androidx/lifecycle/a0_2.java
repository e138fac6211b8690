package androidx.lifecycle;

/** Wraps an observer registered with a {@link b0_2}; it is active while d() allows. */
public abstract class a0_2 {
    /** The wrapped observer. */
    public final d0_2 a;
    public final b0_2 h;
    /** Whether the observer is active. */
    public boolean g;

    public a0_2(b0_2 liveData, d0_2 observer) {
        h = liveData;
        a = observer;
        liveData.c.put(observer, this);
    }

    /** Changes the active flag; turning active delivers the current value, if there is one. */
    public void a(boolean active) {
        if (active == g) {
            return;
        }
        g = active;
        if (active && h.e != b0_2.k) {
            a.a(h.e);
        }
    }

    public void b() {
    }

    public boolean c(t_2 owner) {
        return false;
    }

    public abstract boolean d();
}
