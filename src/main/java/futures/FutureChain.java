package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class FutureChain {
    private FutureChain() {
    }

    public static <I, O> CompletableFuture<O> transformAsync(
            CompletableFuture<I> input, Function<? super I, ? extends CompletionStage<O>> function, Executor executor) {
        return input.thenComposeAsync(function, executor);
    }

    public static <V> void addCallback(
            CompletableFuture<V> future, BiConsumer<? super V, ? super Throwable> callback, Executor executor) {
        future.whenCompleteAsync(callback, executor);
    }
}
