/*
 * A completion body that empties a shared Kotlin ObjectRef so later readers see no job; it ignores
 * the result and returns Unit.
 */
package e9;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/** The job held in the reference has ended: the reference is cleared. */
public class JobRefClearer implements Function2<Object, Object, Object> {
    private final Ref.ObjectRef<Object> job;

    public JobRefClearer(Ref.ObjectRef<Object> job, Object continuation, int kind) {
        this.job = job;
    }

    @Override
    public Object invoke(Object result, Object continuation) {
        // Clears unconditionally, even if the ref has since been given a different job.
        job.element = null;
        return kotlin.Unit.INSTANCE;
    }
}
