/*
 * Static forwarders to Futures.transformAsync and Futures.addCallback with the same arguments; the
 * private constructor keeps the class from being instantiated.
 */
package futures;

import java.util.concurrent.Executor;

/**
 * The processing node's name for Futures.
 */
public final class FutureChain {
    private FutureChain() {
    }

    public static ListenableFuture transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }
}
