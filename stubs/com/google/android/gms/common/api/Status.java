// Stand-in for the Play services call status: i() is success (a code of 0 or less).
package com.google.android.gms.common.api;

public class Status {
    public final int a;
    public final String b;

    public Status(int a, String b) {
        this.a = a;
        this.b = b;
    }

    public boolean i() {
        return a <= 0;
    }
}
