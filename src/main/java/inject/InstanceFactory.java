/*
 * A single-method source of instances that InstanceProvider calls once.
 */
package inject;

/** Makes an instance. */
public interface InstanceFactory {
    Object get();
}
