/*
 * Builds the repository-level bindings for a camera component. Each id from 0 to 17 gets exactly
 * one ProviderFactory, all with the constant 11 and this object as owner, and each is wrapped by
 * DoubleCheck.provider. Three Dispatchers are created with the same arguments and later receive
 * listeners from the factories for ids 8, 7 and 3. The ComponentContext is stored before any
 * factory is built.
 */
package app.camera2;

import inject.DoubleCheck;
import inject.Provider;
import app.auth.internal.Dispatcher;
import app.auth.internal.ProviderFactory;

import components.ComponentContext;

public final class CameraRepositories {
    public final Provider providerA;
    public final Provider providerB;
    public final Provider providerC;
    public final Dispatcher delegateD;
    public final Dispatcher delegateE;
    public final Dispatcher delegateF;
    public final Provider providerG;
    public final Provider providerH;
    public final Provider providerI;
    public final Provider providerJ;
    public final Provider providerK;
    public final Provider providerL;
    public final Provider providerM;
    public final Provider providerN;
    public final Provider providerO;
    public final Provider providerP;
    public final Provider providerQ;
    public final ComponentContext context;
    public final Provider providerS;

    /**
     * context is assigned first, so factories handed this can read it as soon as they exist. The
     * three Dispatchers are likewise created before any setListener call receives them.
     */
    public CameraRepositories(CameraComponent cameraComponent, ComponentContext componentContext) {
        this.context = componentContext;
        this.providerA = DoubleCheck.provider(new ProviderFactory(cameraComponent, 2, 11, this));
        this.providerB = DoubleCheck.provider(new ProviderFactory(cameraComponent, 1, 11, this));
        this.providerC = DoubleCheck.provider(new ProviderFactory(cameraComponent, 4, 11, this));
        // delegateD, E and F get their listeners further down, each once its factory exists: F
        // with id 8, E with id 7 and D with id 3.
        this.delegateD = new Dispatcher(28, false);
        this.delegateE = new Dispatcher(28, false);
        this.delegateF = new Dispatcher(28, false);
        this.providerG = DoubleCheck.provider(new ProviderFactory(cameraComponent, 9, 11, this));
        // Listeners are attached in the order F, E, then D after providerK. Moving a setListener
        // above its Dispatcher's construction would pass null.
        Dispatcher.setListener(this.delegateF, DoubleCheck.provider(new ProviderFactory(cameraComponent, 8, 11, this)));
        Dispatcher.setListener(this.delegateE, DoubleCheck.provider(new ProviderFactory(cameraComponent, 7, 11, this)));
        this.providerH = DoubleCheck.provider(new ProviderFactory(cameraComponent, 10, 11, this));
        this.providerI = DoubleCheck.provider(new ProviderFactory(cameraComponent, 11, 11, this));
        this.providerJ = DoubleCheck.provider(new ProviderFactory(cameraComponent, 6, 11, this));
        this.providerK = DoubleCheck.provider(new ProviderFactory(cameraComponent, 5, 11, this));
        Dispatcher.setListener(this.delegateD, DoubleCheck.provider(new ProviderFactory(cameraComponent, 3, 11, this)));
        this.providerL = DoubleCheck.provider(new ProviderFactory(cameraComponent, 13, 11, this));
        this.providerM = DoubleCheck.provider(new ProviderFactory(cameraComponent, 14, 11, this));
        this.providerN = DoubleCheck.provider(new ProviderFactory(cameraComponent, 12, 11, this));
        this.providerO = DoubleCheck.provider(new ProviderFactory(cameraComponent, 15, 11, this));
        this.providerP = DoubleCheck.provider(new ProviderFactory(cameraComponent, 17, 11, this));
        this.providerQ = DoubleCheck.provider(new ProviderFactory(cameraComponent, 16, 11, this));
        this.providerS = DoubleCheck.provider(new ProviderFactory(cameraComponent, 0, 11, this));
    }
}
