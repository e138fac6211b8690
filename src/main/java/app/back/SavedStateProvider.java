package app.back;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import fragment.HostActivity;

import java.util.ArrayList;

import savedstate.StateSaver;

/** The type Saved state provider. */
public final class SavedStateProvider implements StateSaver {
	public final HostActivity activity;
	public final int type;
	/**
	 * Instantiates a new Saved state provider.
	 *
	 * @param o    the host activity
	 * @param type which state to save
	 */
	public SavedStateProvider(HostActivity o, int type) {
		this.type = type;
		this.activity = o;
	}

	/**
	 * Saves the component's state.
	 *
	 * @return A Bundle with the saved state or an empty Bundle.
	 */
	@Override
	public final Bundle saveState() {
		switch (type) {
			case 0:
				Bundle outState = new Bundle();
					ResultRegistry registry = activity.resultRegistry;
					outState.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registry.codesByKey.values()));
					outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(registry.codesByKey.keySet()));
					outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
					// The pending results go into a new Bundle instead of being stored as the
					// registry's own instance.
					outState.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
					return outState;
			default:
				HostActivity host;
				// This repeats while markStopped returns true, and host is the same activity on
				// every pass; ON_STOP is sent only after that.
				do {
					host = activity;
				} while (HostActivity.markStopped(host.getFragmentHost()));

				host.lifecycleRegistry.handleEvent(Lifecycle.Event.ON_STOP);
				// This branch always saves an empty Bundle.
				return new Bundle();
		}
	}
}
