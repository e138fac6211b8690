package o0;

/** Listeners by kind: 2 drops a closed output surface from its holder. */
public class c_2 implements Runnable {
    private final t0.d_2 holder;
    private final s0.o_2 provider;

    public c_2(int kind, t0.d_2 holder, s0.o_2 provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void run() {
        android.view.Surface surface = holder.C.remove(provider);
        if (surface != null) {
            holder.a.outputs.remove(surface);
        }
    }
}
