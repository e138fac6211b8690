/*
 * Fixed thread settings that ExecutorProvider reads when it builds the camera handler thread and
 * executor.
 */
package app.camera2;

import setup.CameraSettings;

public final class ExecutorConfig {
    public final CameraSettings cameraSettings;
    public final int coreThreads;
    public final int maxThreads;
    public final int threadPriority;
    public final int timeoutMillis;

    public ExecutorConfig(CameraSettings cameraSettings) {
        // Throws NullPointerException for null settings before anything is stored.
        cameraSettings.getClass();
        this.cameraSettings = cameraSettings;
        // Leaves two processors free but never drops below 4: 8 processors give 6, and 4
        // processors give max(4, 2) = 4.
        this.coreThreads = Math.max(4, Runtime.getRuntime().availableProcessors() - 2);
        this.maxThreads = 4;
        this.threadPriority = -3;
        this.timeoutMillis = -1;
    }
}
