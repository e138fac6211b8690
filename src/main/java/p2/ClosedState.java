package p2;

/** The store is closed for good. */
public class ClosedState extends StoreState {
}
