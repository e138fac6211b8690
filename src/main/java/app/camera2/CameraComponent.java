/*
 * Holds the service registry and executor settings and creates one provider per binding id, each
 * handed this component along with its id. Most bindings come from ComponentFactory.create. Ids 7
 * and 18 get an f0_2 source wrapped in a Delegate. Id 4 keeps its f0_2 with no wrapper. getContext
 * reads the application context from the registry's holder.
 */
package app.camera2;

import android.content.Context;

import com.google.android.gms.common.api.internal.f0_2;

import inject.Delegate;
import inject.Provider;
import providers.ComponentFactory;
import registry.ServiceRegistry;
import setup.ApplicationHolder;

import util.Preconditions;

public final class CameraComponent {

    public final CameraComponent self;

    public final ServiceRegistry component;

    public final ExecutorConfig settings;
    public final Provider binding1;
    public final Provider binding0;
    public final Provider binding5;
    public final Provider binding7;
    public final Provider binding8;
    public final Provider binding9;
    public final Provider binding10;
    public final Provider binding6;
    public final Provider binding12;
    public final Provider binding13;
    public final Provider binding11;
    public final Provider binding17;
    public final Provider binding16;
    public final Provider binding18;
    public final Provider binding19;
    public final Provider binding15;
    public final Provider binding20;
    public final Provider binding14;
    public final f0_2 binding4;
    public final Provider binding3;
    public final Provider binding2;
    public final Provider binding21;
    public final Provider binding22;
    public final Provider binding23;

    /**
     * self, component and settings are assigned before the first provider is created, so a
     * provider that reads them while this constructor runs finds them set. Binding fields later in
     * the sequence are still null at that point.
     */
    public CameraComponent(ServiceRegistry serviceRegistry, ExecutorConfig executorConfig) {
        // Shared marker that both Delegate wrappers below start with as their instance.
        Object componentDelegate = Delegate.UNINITIALIZED;
        self = this;
        component = serviceRegistry;
        settings = executorConfig;
        binding1 = ComponentFactory.create(this, 1);
        binding0 = ComponentFactory.create(this, 0);
        binding5 = ComponentFactory.create(this, 5);
        f0_2 source = new f0_2(this, 7, 10);
        // binding7 holds the Delegate, not source: its instance starts as the marker and its
        // provider is the f0_2 built with id 7.
        Delegate delegate = new Delegate();
        delegate.instance = componentDelegate;
        delegate.provider = source;
        binding7 = delegate;
        binding8 = ComponentFactory.create(this, 8);
        binding9 = ComponentFactory.create(this, 9);
        binding10 = ComponentFactory.create(this, 10);
        binding6 = ComponentFactory.create(this, 6);
        binding12 = ComponentFactory.create(this, 12);
        binding13 = ComponentFactory.create(this, 13);
        binding11 = ComponentFactory.create(this, 11);
        binding17 = ComponentFactory.create(this, 17);
        binding16 = ComponentFactory.create(this, 16);
        f0_2 source2 = new f0_2(this, 18, 10);
        Delegate delegate2 = new Delegate();
        delegate2.instance = componentDelegate;
        delegate2.provider = source2;
        binding18 = delegate2;
        binding19 = ComponentFactory.create(this, 19);
        binding15 = ComponentFactory.create(this, 15);
        binding20 = ComponentFactory.create(this, 20);
        binding14 = ComponentFactory.create(this, 14);
        // Unlike ids 7 and 18, id 4 is stored as the f0_2 itself, which is why binding4 has type
        // f0_2 rather than Provider.
        binding4 = new f0_2(this, 4, 10);
        binding3 = ComponentFactory.create(this, 3);
        binding2 = ComponentFactory.create(this, 2);
        binding21 = ComponentFactory.create(this, 21);
        binding22 = ComponentFactory.create(this, 22);
        binding23 = ComponentFactory.create(this, 23);
    }

    /**
     * Casts the registry's holder to ApplicationHolder, so a holder of any other type fails with
     * ClassCastException. The context then passes through Preconditions.checkNotNull before it is
     * returned.
     */
    public final Context getContext() {
        Context context = ((ApplicationHolder) component.holder).context;
        Preconditions.checkNotNull(context);
        return context;
    }
}
