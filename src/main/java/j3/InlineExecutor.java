/*
 * Runs each task synchronously, so its exceptions reach whoever called execute.
 */
package j3;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
