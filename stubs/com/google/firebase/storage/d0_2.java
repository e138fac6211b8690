// Stand-in for an outside class: a configuration builder, and an index backfiller (d is its
// persistence, and backfill() indexes the documents waiting for it).
package com.google.firebase.storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d0_2 {
    public final Map<Object, Object> options = new HashMap<>();
    public Object d;
    public final List<Object> unindexed = new ArrayList<>();
    public final List<Object> indexed = new ArrayList<>();

    /** The built capture configuration: a copy of the options. */
    public Object g() {
        return new HashMap<>(options);
    }

    /** Indexes the waiting documents; returns how many were written. */
    public int backfill() {
        int written = unindexed.size();
        indexed.addAll(unindexed);
        unindexed.clear();
        return written;
    }
}
