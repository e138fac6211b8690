/*
 * Both fields start null and are mutable; job holds the started JobHandle.
 */
package service;

import datastore.JobHandle;

/** A job started after a pause, and its pending trigger. */
public class DebouncedJob {
    public JobHandle job;
    public Object pending;
}
