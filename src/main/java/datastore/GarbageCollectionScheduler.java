/*
 * Fields only: the store, collector, queue and current task of a collection schedule, plus whether
 * it has started.
 */
package datastore;

/** Schedules garbage-collection passes of a local store. */
public class GarbageCollectionScheduler {
    public Object localStore;
    public Object collector;
    public Object queue;
    public boolean started;
    public Object task;
}
