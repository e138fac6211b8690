package z0;

/** A scheduled interval. */
public class l0_2 {
}
