/*
 * Maps an input to a future; an exception from apply makes transformAsync fail.
 */
package futures;

/** Turns a value into a later result. */
public interface AsyncFunction {
    ListenableFuture apply(Object input) throws Exception;
}
