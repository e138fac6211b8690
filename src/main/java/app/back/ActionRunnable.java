package app.back;

import back.BackCallbackHost;

import fragment.HostActivity;

/**
 * Runs a back or options-menu action on the host activity, picked by {@link #type}.
 */
public final class ActionRunnable implements Runnable {

	public final HostActivity activity;
	public final int type;

	/**
	 * Instantiates a new action runnable.
	 *
	 * @param o    the host activity
	 * @param type the action to run
	 */
	public ActionRunnable(HostActivity o, int type) {
		this.type = type;
		this.activity = o;
	}

	/**
	 * The run method.
	 */
	@Override
	public final void run() {
		// Type 0 performs back; every other value invalidates the options menu.
		switch (type) {
		    case 0:
				BackCallbackHost.process(activity);
				break;
			default:
				activity.invalidateOptionsMenu();
		}
	}
}
