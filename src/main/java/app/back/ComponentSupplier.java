package app.back;

import backhandling.BackHandle;

import functions.Supplier;

import app.dispatch.DispatchRunnable;

/**
 * Lazily creates either a back handle registered with the owner or a back dispatcher.
 */
public final class ComponentSupplier implements Supplier {
	
	public final ComponentOwner owner;

	@Override
	public final Object invoke() {
		// Every invoke makes a new object; in type 0 each new BackHandle is also added to the
		// owner's observers.
		switch (type) {
			case (0):
				BackHandle handler = new BackHandle();
				this.owner.component().registry().observers.add(handler);
				return handler;
			default:
				return new BackDispatcher(new DispatchRunnable(this.owner, 3));
		}
	}

	public final int type;

	public ComponentSupplier(ComponentOwner o, int type) {
		this.type = type;
		this.owner = o;
	}
}
