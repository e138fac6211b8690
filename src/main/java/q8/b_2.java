package q8;

/** Provides a value. */
public interface b_2 {
    Object get();
}
