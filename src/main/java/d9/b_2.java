package d9;

/** A factory: get gives an instance. */
public interface b_2 {
    Object get();
}
