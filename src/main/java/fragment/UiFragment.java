/*
 * A fragment record with a random who, added and retain flags, and its own child controller.
 */
package fragment;

import java.util.UUID;

/**
 * A fragment as its manager's store sees it: a unique who, its added and retain flags, and the
 * manager of its children.
 */
public class UiFragment {
    /**
     * A fresh random UUID per instance, used as the RetainedFragments key.
     */
    public final String who = UUID.randomUUID().toString();
    public boolean added;
    public boolean retainInstance;
    public final FragmentController childManager = new FragmentController();

    @Override
    public String toString() {
        return "UiFragment{" + who + "}";
    }
}
