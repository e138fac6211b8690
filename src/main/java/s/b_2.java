package s;

/** A request key. */
public class b_2 {
}
