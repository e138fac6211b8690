/*
 * Holds a source object and a kind, plus a target b that is either a platform-views controller or
 * a text-input plugin. n removes a platform view from the controller's B array, while q, r and s
 * update the text-input plugin's configuration, client, editable rect and editing state. Each
 * method casts b to its own class, so calling a method that does not match the object in b throws
 * ClassCastException.
 */
package aa;

/** A camera capability set, built by kind from its source (a): 26 is dynamic ranges from the camera's profiles. */
public class PluginDelegate {
    public final Object a;
    public final int kind;
    /** The platform-views controller or the text-input plugin this channel drives. */
    public Object b;

    public PluginDelegate(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    /** Disposes a platform view; an unknown id throws IllegalStateException. */
    public void n(int viewId) {
        android.util.SparseArray<Object> views = ((io.flutter.plugin.platform.g_2) b).B;
        // The unknown-id check comes first, so a failed dispose leaves the array unchanged.
        if (views.get(viewId) == null) {
            throw new IllegalStateException("Disposing unknown platform view with id: " + viewId);
        }
        views.remove(viewId);
    }

    /** Makes the client with this id and configuration the text-input target. */
    public void q(int clientId, ja.TextInputConfig configuration) {
        io.flutter.plugin.editing.l_2 plugin = (io.flutter.plugin.editing.l_2) b;
        plugin.f = configuration;
        // The configuration is stored in f before d(configuration) runs, so d sees the new value
        // through the plugin as well as through its argument.
        plugin.d(configuration);
        plugin.e = new io.flutter.plugin.editing.k_2(2, clientId);
    }

    /**
     * Keeps the editable's rect in pixels: the bounding box of its four corners mapped through the
     * column-major 4x4 transform (divided by w), scaled by the display density.
     */
    public void r(double width, double height, double[] transform) {
        io.flutter.plugin.editing.l_2 plugin = (io.flutter.plugin.editing.l_2) b;
        double minX = Double.POSITIVE_INFINITY, minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;
        for (int corner = 0; corner < 4; corner++) {
            // The corners go in order (0,0), (width,0), (width,height), (0,height).
            double x = corner == 1 || corner == 2 ? width : 0;
            double y = corner >= 2 ? height : 0;
            // With an identity matrix, transform[15] is 1 and w is 1, so the rect is simply (0, 0,
            // width, height) before scaling.
            double w = transform[3] * x + transform[7] * y + transform[15];
            double mappedX = (transform[0] * x + transform[4] * y + transform[12]) / w;
            double mappedY = (transform[1] * x + transform[5] * y + transform[13]) / w;
            minX = Math.min(minX, mappedX);
            maxX = Math.max(maxX, mappedX);
            minY = Math.min(minY, mappedY);
            maxY = Math.max(maxY, mappedY);
        }
        float density = plugin.a.getContext().getResources().getDisplayMetrics().density;
        // The int casts truncate toward zero; for example, a width of 100 at density 2.5 gives a
        // right edge of 250.
        plugin.m = new android.graphics.Rect((int) (minX * density), (int) (minY * density), (int) (maxX * density), (int) (maxY * density));
    }

    /** Sets the editing state. */
    public void s(ja.TextEditingState state) {
        ((io.flutter.plugin.editing.l_2) b).k = state;
    }
}
