/*
 * A single-method source of instances, wrapped by DoubleCheck for caching.
 */
package inject;

/**
 * Supplies an instance on each call to get.
 */
public interface Provider {
    Object get();
}
