package i0;

/** A camera with a config: a the camera's info, b the config. */
public class c_2 {
    public final Object a;
    public final z_2 b;

    public c_2(Object a, z_2 b) {
        this.a = a;
        this.b = b;
    }
}
