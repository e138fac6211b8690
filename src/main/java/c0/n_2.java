package c0;

/** The capture was cancelled. */
public class n_2 extends Exception {
}
