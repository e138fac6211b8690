package c0;

/** A capture result. */
public class k0_2 {
}
