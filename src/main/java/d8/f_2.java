package d8;

/** Marks a lazily bound binding. */
public interface f_2 {
}
