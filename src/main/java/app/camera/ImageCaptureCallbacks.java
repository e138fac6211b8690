/*
 * Callbacks hold one host, which pairs an Android Handler with a growing list of error messages
 * that ErrorReport appends to.
 */
package app.camera;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

/**
 * Image-capture callbacks; their host reports errors on its dispatcher's thread.
 */
public class ImageCaptureCallbacks {
    public final Host host;

    public ImageCaptureCallbacks(Host host) {
        this.host = host;
    }

    public static class Host {
        public final Handler dispatcher;
        /**
         * Starts empty and is never cleared here; each report adds one entry.
         */
        public final List<String> errors = new ArrayList<>();

        public Host(Handler dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
