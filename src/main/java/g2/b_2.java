package g2;

/** A callback without arguments. */
public interface b_2 {
    Object invoke();
}
