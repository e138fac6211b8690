package holder;

/** A holder passed to a no-op dispatch. */
public class Holder {
}
