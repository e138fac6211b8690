package p2;

/** Not read yet. */
public class g1_2 extends f1_2 {
}
