package w5;

/** Parcel helpers. */
public final class a_2 {
    public static final int a = 0;

    private a_2() {
    }
}
