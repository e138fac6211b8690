/*
 * An activity owning a result registry, a context helper, a draw observer, a lifecycle registry, a
 * keyed object map and the root of a FragmentHost tree. onCreate points the context helper at the
 * activity after the superclass has run. markStopped walks a FragmentHost tree depth first and
 * clears every started flag.
 */
package fragment;

import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;

import app.back.ComponentOwner;
import app.back.ContextHelper;
import app.back.DrawObserver;
import app.back.ResultRegistry;

import java.util.HashMap;

/** An activity that hosts fragments, with its result registry, context, view-model store and draw observer. */
public class HostActivity extends ComponentOwner {
    public final ResultRegistry resultRegistry = new ResultRegistry();
    public final ContextHelper contextHelper = new ContextHelper();
    /**
     * Receives this activity during field initialisation, before the constructor body has run.
     */
    public final DrawObserver drawObserver = new DrawObserver(this);
    /** The lifecycle of the hosted fragments. */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    final HashMap<String, Object> store = new HashMap<>();
    final FragmentHost fragmentHost = new FragmentHost();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper gets the activity only once onCreate has run.
        contextHelper.context = this;
    }

    /** The view models, by key. */
    public HashMap<String, Object> getStore() {
        return store;
    }

    public FragmentHost getFragmentHost() {
        return fragmentHost;
    }

    /** Marks every started fragment under host stopped; answers whether any was started. */
    public static boolean markStopped(FragmentHost host) {
        boolean changed = false;
        for (FragmentHost fragment : host.fragments) {
            if (fragment.started) {
                fragment.started = false;
                changed = true;
            }
            // Recurses into every child whether or not it was started, so started descendants
            // under a stopped parent are cleared too; for example, a stopped child A with a
            // started grandchild B still clears B and returns true.
            changed |= markStopped(fragment);
        }
        return changed;
    }
}
