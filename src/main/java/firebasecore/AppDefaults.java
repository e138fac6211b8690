/*
 * Registers three AppApi message handlers on a messenger: each channel name gets a handler over
 * the same api with its own kind, 0 to 2. Calling setUp again replaces them.
 */
package firebasecore;

import io.flutter.plugin.common.BinaryMessenger;

/** Registers the app channels' handlers on a messenger. */
public final class AppDefaults {
    public static final AppDefaults INSTANCE = new AppDefaults();

    public void setUp(BinaryMessenger messenger, AppApi api) {
        messenger.setMessageHandler("dev.flutter.pigeon.haccp.AppApi.initializeApp", new AppApiHandler(api, 0));
        messenger.setMessageHandler("dev.flutter.pigeon.haccp.AppApi.initializeCore", new AppApiHandler(api, 1));
        messenger.setMessageHandler("dev.flutter.pigeon.haccp.AppApi.optionsFromResource", new AppApiHandler(api, 2));
    }
}
