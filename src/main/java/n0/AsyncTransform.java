/*
 * One method that turns a value into an immediate future and may throw.
 */
package n0;

/** Turns a value into a future. */
public interface AsyncTransform {
    p6.ImmediateFuture apply(Object value) throws Exception;
}
