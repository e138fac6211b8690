package q7;

/** Preference access over a data store (c). */
public class b_2 {
    public final p2.h_2 c;

    public b_2(p2.h_2 c) {
        this.c = c;
    }
}
