package p2;

/** The store is closed for good. */
public class l0_2 extends f1_2 {
}
