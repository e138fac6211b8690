// Stand-in for the storage SDK's growable-limit task: a is the size read, b the limit it grows.
package com.google.firebase.storage;

public class o_2 {
    public final long a;
    public final Object b;

    public o_2(long a, Object b) {
        this.a = a;
        this.b = b;
    }
}
