/*
 * A double-checked lazy holder that DoubleCheck hands out.
 */
package inject;

/**
 * Asks provider once, on the first get, and then returns that instance; instance holds
 * UNINITIALIZED until then.
 */
public class Delegate implements Provider {
    public static final Object UNINITIALIZED = new Object();

    /**
     * volatile lets the unlocked first read see a fully published instance.
     */
    public volatile Object instance = UNINITIALIZED;
    public Provider provider;

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Reading again under the lock means only one thread calls the provider.
                result = instance;
                if (result == UNINITIALIZED) {
                    // If this throws, instance stays UNINITIALIZED and the provider is kept, so
                    // the next get retries; a null result is stored and never retried.
                    result = provider.get();
                    instance = result;
                    // Released once the instance is kept, since it is never asked again.
                    provider = null;
                }
            }
        }
        return result;
    }
}
