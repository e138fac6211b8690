/*
 * Stores the component, binding id, graph kind and owner given at construction, all final, next to
 * a stream field that stays mutable. get always throws an AssertionError whose message is the id.
 */
package app.auth.internal;

import app.camera2.CameraComponent;

import inject.Provider;

/**
 * Provider of binding id in the graph of kind (10: the camera component and its sessions, 11:
 * camera repositories), made for owner. The classes that the bindings build are not part of this
 * program, so no id yields an instance here. It also holds the remote stream that the deferred
 * stream runnables act on.
 */
public class ProviderFactory implements Provider {
    public final CameraComponent component;
    public final int id;
    public final int kind;
    public final Object owner;
    public Object stream;

    public ProviderFactory(CameraComponent component, int id, int kind, Object owner) {
        this.component = component;
        this.id = id;
        this.kind = kind;
        this.owner = owner;
    }

    public ProviderFactory() {
        // Chains to the main constructor with null component and owner and 0 for id and kind, so
        // get on such an instance throws with message 0.
        this(null, 0, 0, null);
    }

    @Override
    public Object get() {
        throw new AssertionError(id);
    }
}
