/*
 * Holds two parallel arrays of the same length, giving each position a value and a PendingCall
 * slot. The marker argument is not used.
 */
package app.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.PendingCall;

public final class SlotArrays {
    public final Object[] values;
    public final PendingCall[] waiters;

    public SlotArrays(int size, DefaultConstructorMarker defaultMarker) {
        this.values = new Object[size];
        this.waiters = new PendingCall[size];
    }
}
