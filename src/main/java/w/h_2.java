package w;

/** The state listener of a camera being opened: b reports a device (null when it failed) and its error. */
public class h_2 {
    public Object device;
    public g_2 error;

    public void b(Object device, g_2 error) {
        this.device = device;
        this.error = error;
    }
}
