package futures;

import java.util.concurrent.Executor;

/** Chains futures. */
public final class Futures {
    private static final Executor DIRECT = Runnable::run;

    private Futures() {
    }

    /** Applies the function on the executor to the input's value; its future gives the outcome. */
    public static ListenableFuture transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        ListenableFuture output = new ListenableFuture();
        input.addListener(() -> {
            if (input.getError() != null) {
                output.setException(input.getError());
                return;
            }
            try {
                ListenableFuture next = function.apply(input.getValue());
                next.addListener(() -> copy(next, output), DIRECT);
            } catch (Exception e) {
                output.setException(e);
            }
        }, executor);
        return output;
    }

    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        future.addListener(() -> {
            if (future.getError() != null) {
                callback.onFailure(future.getError());
            } else {
                callback.onSuccess(future.getValue());
            }
        }, executor);
    }

    private static void copy(ListenableFuture from, ListenableFuture to) {
        if (from.getError() != null) {
            to.setException(from.getError());
        } else {
            to.set(from.getValue());
        }
    }
}
