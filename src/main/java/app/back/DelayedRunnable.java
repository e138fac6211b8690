/*
 * Defers one of five actions behind a single Runnable, with type choosing how host, arg and index
 * are cast and used. Type 0 delivers a pending result to a ResultRegistry callback, type 1 turns
 * an IntentSender send failure into a result carrying the exception in an intent, type 2 hands a
 * value to a loader's sink, type 3 forwards a message to a remote stream, and any other type wraps
 * a value source into an outcome for a receiver.
 */
package app.back;

import android.content.Intent;
import android.content.IntentSender;

import app.auth.internal.ProviderFactory;

import diagnostics.Coroutines;

import launch.CallbackEntry;
import launch.ResultCallback;

import outcomes.Outcome;

import receivers.OutcomeReceiver;

import remote.RemoteStream;

import results.PendingResult;

import values.ValueSource;

/**
 * Runs one of several deferred callbacks, picked by {@link #type}.
 */
public final class DelayedRunnable implements Runnable {
	public final int type;
	public final Object host;
	public final Object arg;
	public final int index;

	public DelayedRunnable(OutcomeReceiver o, Outcome outcome, ValueSource callback, int index) {
		// Type 4 always takes the default branch, so the receiver gets Outcome.from(callback) with
		// this index.
		this.type = 4;
		host = o;
		this.arg = callback;
		this.index = index;
	}

	/**
	 * @param o        the object
	 * @param i        the index
	 * @param type     the type
	 * @param callback the argument
	 */
	public DelayedRunnable(Object o, int i, int type, Object callback) {
		this.type = type;
		this.host = o;
		this.index = i;
		this.arg = callback;
	}

	// The run method.
	@Override
	public final void run() {
		switch (type) {
			case 0:
				ResultRegistry registry = (ResultRegistry) host;
				Object result = ((PendingResult) arg).result;
				// A request code with no registered key is ignored.
				String key = registry.keysByCode.get(index);
				if (key != null) {
					CallbackEntry entry = registry.callbacks.get(key);
					// Without a callback the result is kept until one is registered.
					if ((entry != null ? entry.callback : null) == null) {
						registry.pendingResults.remove(key);
						registry.parsedResults.put(key, result);
					} else {
						ResultCallback callback = entry.callback;
						// The callback fires only if the key was still marked launched; otherwise
						// the result is dropped.
						if (registry.launchedKeys.remove(key)) {
							callback.onResult(result);
						}
					}
				}
				return;

			case 1:
				ResultRegistry resultRegistry = (ResultRegistry) host;
				Intent intent = new Intent()
						.setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
						.putExtra(
								"androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
								(IntentSender.SendIntentException) arg);
				// Passes 0 as the result code along with the exception intent.
				resultRegistry.dispatchResult(index, 0, intent);
				return;

			case 2:
				((loading.LoaderTask) host).sink.deliver(index,
						arg);
				return;
			case 3:

				RemoteStream stream = (RemoteStream) ((ProviderFactory) host).stream;
				if (Coroutines.isLoggable()) {
					Coroutines.log(
							1, stream.getClass().getSimpleName(),
							"(%x) Stream received (%s): %s",
							System.identityHashCode(stream), index, arg);
				}
				// Index 1 marks the first message; every other index, including 0, goes to
				// onNextMessage.
				if (index == 1) {
					stream.onFirstMessage(arg);
				} else {
					stream.onNextMessage(arg);
				}
				break;

			default:

				OutcomeReceiver receiver = (OutcomeReceiver) host;
				ValueSource source = (ValueSource) arg;
				receiver.accept(Outcome.from(source),
						index);
				break;
		}
	}

}
