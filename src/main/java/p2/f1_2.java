package p2;

/** A data store's state: d_2 data, g1_2 not read yet, x0_2 a read failure, l0_2 closed for good. */
public abstract class f1_2 {
}
