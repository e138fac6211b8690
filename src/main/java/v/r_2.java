package v;

/** A camera's characteristics. */
public class r_2 {
}
