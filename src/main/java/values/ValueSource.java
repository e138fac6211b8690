package values;

/** A source that an outcome is made from. */
public interface ValueSource {
}
