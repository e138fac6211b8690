// Stand-in for Play services' remote call: accept runs it on a client, completing a task.
package com.google.android.gms.common.api.internal;

public interface j_2 {
    void accept(Object client, Object task);
}
