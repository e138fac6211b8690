package b9;

/** A value read from a source. */
public class e1_2 {
}
