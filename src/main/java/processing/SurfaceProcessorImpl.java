/*
 * Sends tasks to the executor it was built with, and records in arrival order each input request
 * and output surface passed to it. release sets the released flag and does nothing more; the
 * recorded lists stay as they are.
 */
package processing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the GL surface processor (a renderer is not rebuilt): it runs its tasks on its
 * executor and keeps the input requests and output surfaces it is given.
 */
public class SurfaceProcessorImpl {
    public final AtomicBoolean released = new AtomicBoolean();
    public final List<SurfaceRequest> inputs = new ArrayList<>();
    public final List<SurfaceOutput> outputs = new ArrayList<>();
    private final Executor executor;

    public SurfaceProcessorImpl(Executor executor) {
        this.executor = executor;
    }

    /**
     * Runs task on the processor's executor, or onRejected if the executor refuses it.
     */
    public void execute(Runnable task, Runnable onRejected) {
        // If the executor rejects the task, onRejected runs on the caller's thread in its place
        // and the task is not retried; any other exception from execute propagates.
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            onRejected.run();
        }
    }

    /**
     * Requests are kept in a list, so a request passed twice is recorded twice.
     */
    public void onInputSurface(SurfaceRequest request) {
        inputs.add(request);
    }

    public void onOutputSurface(SurfaceOutput output) {
        outputs.add(output);
    }

    public void release() {
        released.set(true);
    }
}
