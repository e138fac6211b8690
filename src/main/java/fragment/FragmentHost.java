/*
 * A tree node: fragments holds the child hosts, and started marks whether this node is started.
 */
package fragment;

import java.util.ArrayList;

/** A host of fragments; each fragment hosts its own children. */
public final class FragmentHost {
    public final ArrayList<FragmentHost> fragments = new ArrayList<>();
    public boolean started;
}
