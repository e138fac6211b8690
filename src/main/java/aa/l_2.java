package aa;

/** A camera capability set, built by kind from its source (a): 26 is dynamic ranges from the camera's profiles. */
public class l_2 {
    public final Object a;
    public final int kind;

    public l_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }
}
