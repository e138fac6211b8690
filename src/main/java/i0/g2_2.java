package i0;

/** The interval index of a camera. */
public class g2_2 extends f2_2 {
}
