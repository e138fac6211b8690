package app.back;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that hands the activity's OnBackInvokedDispatcher to the back dispatcher
 * once the owner is created.
 */
public final class BackInvokedObserver implements LifecycleEventObserver {

	public final BackDispatcher callback;
	public final BaseActivity activity;

	/**
	 * Instantiates a new Back invoked observer.
	 *
	 * @param callback the back dispatcher
	 * @param activity the activity
	 */
	public BackInvokedObserver(final BackDispatcher callback, final BaseActivity activity) {
		this.callback = callback;
		this.activity = activity;
	}

	@Override
	public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
		// Only ON_CREATE is handled; getOnBackInvokedDispatcher is available from API level 33,
		// and all other events are ignored.
		if (event == Lifecycle.Event.ON_CREATE) {
			final OnBackInvokedDispatcher dispatcher = this.activity.getOnBackInvokedDispatcher();
			this.callback.attachInvoker(dispatcher);
		}
	}
}
