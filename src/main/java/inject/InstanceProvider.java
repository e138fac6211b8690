package inject;

/**
 * Hands out one instance, made by its factory on the first get.
 */
public class InstanceProvider {
    private final InstanceFactory factory;
    private Object instance;
    /**
     * Tracked apart from instance so that a null result is cached too.
     */
    private boolean made;

    public InstanceProvider(InstanceFactory factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (!made) {
            instance = factory.get();
            // Set only after the factory returns, so a factory that throws is retried on the next
            // get.
            made = true;
        }
        return instance;
    }
}
