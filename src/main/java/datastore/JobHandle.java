/*
 * Wraps a JobState; cancel only marks that state cancelled.
 */
package datastore;

import jobs.JobState;

/** A cancellable job and its state. */
public class JobHandle {
    public final Object state = new JobState();

    public void cancel() {
        ((JobState) state).cancelled = true;
    }
}
