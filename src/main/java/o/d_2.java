package o;

/** The dynamic ranges of a camera without profiles: standard dynamic range only (kind 0). */
public final class d_2 {
    public static final aa.l_2 a = new aa.l_2("SDR", 0);

    private d_2() {
    }
}
