package p2;

/** A data store's state: DataState data, UnreadState not read yet, ReadErrorState a read failure, ClosedState closed for good. */
public abstract class StoreState {
}
