/*
 * Holds the failure that a store read ended with.
 */
package p2;

/** The read failed with b. */
public class ReadErrorState extends StoreState {
    public final Throwable b;

    public ReadErrorState(Throwable b) {
        this.b = b;
    }
}
