/*
 * Holds the per-session bindings for a camera component and a j_2 client: nine ProviderFactory
 * objects with ids 0 to 8, all using the constant 10 and this session as owner. Ids 0 to 3 are
 * wrapped by DoubleCheck.provider and stored as Provider fields. Ids 4 to 8 are kept as bare
 * ProviderFactory fields.
 */
package app.camera2;

import inject.DoubleCheck;
import inject.Provider;
import app.auth.internal.ProviderFactory;

import com.google.android.gms.internal.firebase_auth_api.j_2;

public final class CameraSession {
    public final CameraComponent container;
    public final ProviderFactory firstFactory;
    public final ProviderFactory fourthFactory;
    public final ProviderFactory secondFactory;
    public final Provider secondaryProvider;
    public final j_2 client;
    public final ProviderFactory thirdFactory;
    public final Provider primaryProvider;
    public final Provider seventhProvider;
    public final ProviderFactory fifthFactory;
    public final Provider sixthProvider;

    /**
     * container and client are set before any factory is created, so a factory handed this sees
     * both already assigned.
     */
    public CameraSession(CameraComponent cameraComponent, j_2 client) {
        this.container = cameraComponent;
        this.client = client;
        this.primaryProvider = DoubleCheck.provider(new ProviderFactory(cameraComponent, 1, 10, this));
        this.secondaryProvider = DoubleCheck.provider(new ProviderFactory(cameraComponent, 2, 10, this));
        this.firstFactory = new ProviderFactory(cameraComponent, 4, 10, this);
        this.secondFactory = new ProviderFactory(cameraComponent, 5, 10, this);
        this.thirdFactory = new ProviderFactory(cameraComponent, 6, 10, this);
        this.fourthFactory = new ProviderFactory(cameraComponent, 7, 10, this);
        this.fifthFactory = new ProviderFactory(cameraComponent, 8, 10, this);
        this.sixthProvider = DoubleCheck.provider(new ProviderFactory(cameraComponent, 3, 10, this));
        this.seventhProvider = DoubleCheck.provider(new ProviderFactory(cameraComponent, 0, 10, this));
    }
}
