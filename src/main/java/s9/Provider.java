package s9;

/**
 * Supplies an instance on each call to get.
 */
public interface Provider {
    Object get();
}
