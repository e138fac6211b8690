/*
 * Holds the sink that a loader's task delivers its results to.
 */
package loading;

import delivery.ResultSink;

/** A loader's task: its results go to the sink. */
public final class LoaderTask {
    public final ResultSink sink;

    public LoaderTask(ResultSink sink) {
        this.sink = sink;
    }
}
