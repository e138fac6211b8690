/*
 * A single-method callback; the returned Object is meant to be a Task, which the signature does
 * not enforce.
 */
package datastore;

import app.auth.internal.DocumentWriteTracker;

/** A transaction body: gets the attempt's tracker and gives back a Task. */
public interface TaskFunction {
    Object apply(DocumentWriteTracker tracker);
}
