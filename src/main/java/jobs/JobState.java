/*
 * Two flags, false until set, for a job's cancellation and its finish.
 */
package jobs;

/** Whether a job was cancelled or has finished. */
public class JobState {
    public boolean cancelled;
    public boolean finished;
}
