/*
 * Single-method lookup; get returns Object, so callers cast the result themselves.
 */
package work;

/** Refers to the work scheduler. */
public interface WorkSchedulerRef {
    Object get();
}
