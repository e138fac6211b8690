// Stand-in for the Play services background detector: a process-wide flag telling whether the
// app is in the background.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 {
    public static final c_2 e = new c_2();

    public final AtomicBoolean a = new AtomicBoolean();
}
