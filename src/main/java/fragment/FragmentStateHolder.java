/*
 * Wraps one UiFragment reference, fixed at construction.
 */
package fragment;

/**
 * Holds one active fragment's state for its manager.
 */
public class FragmentStateHolder {
    public final UiFragment fragment;

    public FragmentStateHolder(UiFragment fragment) {
        this.fragment = fragment;
    }
}
