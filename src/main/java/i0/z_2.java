package i0;

/** Camera configs: a is the default one. */
public final class z_2 {
    public static final z_2 a = new z_2();
}
