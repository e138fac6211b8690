/*
 * Wraps providers in a caching Delegate.
 */
package inject;

public final class DoubleCheck {
    private DoubleCheck() {
    }

    /**
     * Wraps provider so that it is asked once and its instance is kept.
     */
    public static Provider provider(Provider provider) {
        // Each call makes a new Delegate, so wrapping the same provider twice gives two separate
        // caches.
        Delegate delegate = new Delegate();
        delegate.provider = provider;
        return delegate;
    }
}
