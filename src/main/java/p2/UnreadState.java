package p2;

/** Not read yet. */
public class UnreadState extends StoreState {
}
