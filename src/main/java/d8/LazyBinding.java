package d8;

/** Marks a lazily bound binding. */
public interface LazyBinding {
}
