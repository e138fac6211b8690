package aa;

/** A camera capability set, built by kind from its source (a): 26 is dynamic ranges from the camera's profiles. */
public class l_2 {
    public final Object a;
    public final int kind;
    /** The platform-views controller or the text-input plugin this channel drives. */
    public Object b;

    public l_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    /** Disposes a platform view; an unknown id throws IllegalStateException. */
    public void n(int viewId) {
        android.util.SparseArray<Object> views = ((io.flutter.plugin.platform.g_2) b).B;
        if (views.get(viewId) == null) {
            throw new IllegalStateException("Disposing unknown platform view with id: " + viewId);
        }
        views.remove(viewId);
    }

    /** Makes the client with this id and configuration the text-input target. */
    public void q(int clientId, ja.l_2 configuration) {
        io.flutter.plugin.editing.l_2 plugin = (io.flutter.plugin.editing.l_2) b;
        plugin.f = configuration;
        plugin.g = configuration.j;
        plugin.e = new io.flutter.plugin.editing.k_2(2, clientId);
    }

    /** Keeps the editable's size, placed by the transform's translation. */
    public void r(double width, double height, double[] transform) {
        int left = (int) transform[12];
        int top = (int) transform[13];
        ((io.flutter.plugin.editing.l_2) b).m = new android.graphics.Rect(left, top, left + (int) width, top + (int) height);
    }

    /** Sets the editing state. */
    public void s(ja.n_2 state) {
        ((io.flutter.plugin.editing.l_2) b).d(state);
    }
}
