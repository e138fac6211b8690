/*
 * Carries the camera configuration's single executor option, fixed once constructed.
 */
package setup;

import java.util.concurrent.Executor;

public final class CameraSettings {
    /**
     * The camera's executor, or null to have one made.
     */
    public final Executor executor;

    public CameraSettings(Executor executor) {
        this.executor = executor;
    }
}
