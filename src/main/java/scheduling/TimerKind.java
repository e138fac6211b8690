/*
 * Names the three kinds of delayed task that a task queue can schedule.
 */
package scheduling;

/** Kinds of delayed task on a task queue. */
public enum TimerKind {
    HEALTH_CHECK_TIMEOUT,
    GARBAGE_COLLECTION,
    INDEX_BACKFILL
}
