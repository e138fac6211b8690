/*
 * A callback whose single method e receives a ValueProvider.
 */
package q8;

/** Takes a provider once it exists. */
public interface ProviderListener {
    void e(ValueProvider provider);
}
