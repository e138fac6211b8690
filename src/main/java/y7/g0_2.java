package y7;

/** A database operation failed. */
public class g0_2 extends Exception {
    public g0_2(String message) {
        super(message);
    }
}
