// Stand-in for an outside class (not served by the reachable registries), here an index
// backfiller: d is its persistence, and backfill() indexes the documents waiting for it.
package com.google.firebase.storage;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    public Object d;
    public final List<Object> unindexed = new ArrayList<>();
    public final List<Object> indexed = new ArrayList<>();

    /** Indexes the waiting documents; returns how many were written. */
    public int backfill() {
        int written = unindexed.size();
        indexed.addAll(unindexed);
        unindexed.clear();
        return written;
    }
}
