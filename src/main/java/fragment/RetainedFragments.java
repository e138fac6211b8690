/*
 * Keeps retained fragments in a map keyed by each fragment's who string.
 */
package fragment;

import java.util.HashMap;

/**
 * The fragments kept across configuration changes, by who.
 */
public class RetainedFragments {
    public final HashMap<String, UiFragment> retained = new HashMap<>();

    public void removeRetained(UiFragment fragment) {
        // Removing a fragment that is not in the map leaves the map unchanged.
        retained.remove(fragment.who);
    }
}
