/*
 * Lifecycle observer whose type selects both the target's class and the event it reacts to. Type 0
 * cancels pending input events on an activity's decor view at ON_STOP; type 1 tears down a host
 * activity at ON_DESTROY; any other type mirrors ON_START and ON_STOP into a tracker's started
 * flag.
 */
package app.back;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import fragment.HostActivity;
import tracking.ForegroundTracker;

/**
 * Lifecycle observer that reacts to stop, destroy or start events, picked by {@link #type}.
 */
public final class StateObserver implements LifecycleEventObserver {

	/**
	 * The Target.
	 */
	public final Object target;
	public final int type;

	public StateObserver(Object o, int type) {
		this.type = type;
		this.target = o;
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		switch (type) {
			case 0:
				Activity activity = (HostActivity) target;

				if (event == Lifecycle.Event.ON_STOP) {
					Window window = activity.getWindow();
					if (window != null) {
						// peekDecorView does not create the decor view, so a stop before it exists
						// does nothing.
						View decor = window.peekDecorView();
						if (decor != null) {
							decor.cancelPendingInputEvents();
							return;
						}
						return;
					}
					return;
				}
				break;
			case (1):
				HostActivity host = (HostActivity) target;
				if (event == Lifecycle.Event.ON_DESTROY) {
					host.contextHelper.context = null;
					// The store is kept across a configuration change and cleared on any other
					// destroy.
					if (!host.isChangingConfigurations()) {
						host.getStore().clear();
					}
					DrawObserver drawObserver = host.drawObserver;
					Activity activity2 = drawObserver.activity;
					// Removing both the posted runnable and the draw listener leaves the decor
					// view holding no reference to the observer.
					activity2.getWindow().getDecorView().removeCallbacks(drawObserver);
					activity2.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawObserver);
				}
				break;
			default:
				ForegroundTracker tracker = (ForegroundTracker) target;

				// Events other than start and stop leave the flag unchanged.
				if (event == Lifecycle.Event.ON_START) {
					tracker.started = true;
				} else if (event == Lifecycle.Event.ON_STOP) {
					tracker.started = false;
				}
		}
	}

	
}
