package k;

/** A one-argument function. */
public interface UnaryFunction {
    Object apply_2(Object value);
}
