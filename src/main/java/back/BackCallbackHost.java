package back;

/** A host whose own back handling runs when no back callback takes the event. */
public interface BackCallbackHost {
    void handleDefaultBack();

    static void process(BackCallbackHost host) {
        host.handleDefaultBack();
    }
}
