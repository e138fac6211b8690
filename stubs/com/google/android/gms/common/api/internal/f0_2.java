// Stand-in name: the camera component's own binding provider, a ProviderFactory owned by the
// component itself.
package com.google.android.gms.common.api.internal;

import app.auth.internal.ProviderFactory;
import app.camera2.CameraComponent;

public class f0_2 extends ProviderFactory {
    public f0_2(CameraComponent component, int id, int kind) {
        super(component, id, kind, component);
    }
}
