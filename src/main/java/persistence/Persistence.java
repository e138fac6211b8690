/*
 * Runs work while holding this instance's monitor, so calls on one instance never overlap, and
 * returns work's result unchanged.
 */
package persistence;

import java.util.function.Supplier;

/** Runs work as one transaction at a time. */
public class Persistence {
    public synchronized Object runTransaction(String name, Supplier<?> work) {
        return work.get();
    }
}
