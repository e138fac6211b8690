// Stand-in for Flutter's platform-views controller: a is its view-factory registry (a.a by type),
// B the views by id, b the context, d the engine bridge.
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.SparseArray;
import io.flutter.embedding.engine.FlutterJNI;
import java.util.HashMap;

public class g_2 {
    public final Registry a = new Registry();
    public final SparseArray<Object> B = new SparseArray<>();
    public final Context b;
    public FlutterJNI d;

    public g_2(Context b) {
        this.b = b;
    }

    /** View factories by view type. */
    public static class Registry {
        public final HashMap<String, Object> a = new HashMap<>();
    }
}
