// Stand-in for an outside storage task type (not served by the reachable registries): k() runs
// the task's step and a() always follows it; the library supplies both.
package com.google.firebase.storage;

public abstract class w_2 {
    public abstract void k();

    public abstract void a();
}
