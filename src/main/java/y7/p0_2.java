package y7;

/** Load-bundle progress. */
public class p0_2 {
}
