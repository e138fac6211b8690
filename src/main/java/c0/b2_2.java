package c0;

/** A session feature state. */
public class b2_2 {
}
