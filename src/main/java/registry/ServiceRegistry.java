/*
 * Holds one object of any type, fixed at construction, and has no methods.
 */
package registry;

public final class ServiceRegistry {
    public final Object holder;

    public ServiceRegistry(Object holder) {
        this.holder = holder;
    }
}
