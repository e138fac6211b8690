/*
 * Builds a string from the runner's primary context when invoked.
 */
package initializers;

import android.content.Context;
import app.core.TaskRunner;
import kotlin.jvm.functions.Function0;

/** Computes a runner value on first use. */
public final class ProviderInitializer implements Function0<Object> {
    public final TaskRunner runner;
    public final int kind;

    public ProviderInitializer(TaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    /** Kind 15: the file provider authority of the share runner's package. */
    @Override
    public Object invoke() {
        // runner.primary must be a Context; for package com.example.app this gives
        // com.example.app.share_plus.
        return ((Context) runner.primary).getPackageName() + ".share_plus";
    }
}
