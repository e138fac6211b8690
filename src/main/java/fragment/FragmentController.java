package fragment;

import android.util.Log;
import app.camera.CameraSessionHelper;

/**
 * A fragment manager: its store holds the fragments it manages.
 */
public class FragmentController {
    public final CameraSessionHelper store = new CameraSessionHelper();

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
