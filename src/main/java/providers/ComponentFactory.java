/*
 * Builds providers for a component: each call to create wraps a new f0_2 in DoubleCheck.provider,
 * so every call yields a separate provider.
 */
package providers;

import app.camera2.CameraComponent;

import com.google.android.gms.common.api.internal.f0_2;

import inject.DoubleCheck;
import inject.Provider;

public final class ComponentFactory {
    private ComponentFactory() {
    }

    /**
     * The component's binding id, asked once and then kept.
     */
    public static Provider create(CameraComponent component, int id) {
        return DoubleCheck.provider(new f0_2(component, id, 10));
    }
}
