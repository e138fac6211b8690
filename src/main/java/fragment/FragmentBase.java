/*
 * Holds one pending-state object, read back through getPendingState.
 */
package fragment;

/** A fragment with a pending state. */
public class FragmentBase {
    public Object pendingState;

    public Object getPendingState() {
        return pendingState;
    }
}
