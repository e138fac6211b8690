package z0;

/** A camera state value. */
public class x0_2 {
}
