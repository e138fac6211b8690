package d9;

/** A source of the current value. */
public interface c_2 {
    Object get();
}
