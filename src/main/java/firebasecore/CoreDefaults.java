/*
 * Binds the three CoreApi channels (data collection, resource management and delete) to handlers
 * of kinds 0, 1 and 2 over one api; a later setUp on the same messenger replaces them.
 */
package firebasecore;

import io.flutter.plugin.common.BinaryMessenger;

/** Registers the core channels' handlers on a messenger. */
public final class CoreDefaults {
    public static final CoreDefaults INSTANCE = new CoreDefaults();

    public void setUp(BinaryMessenger messenger, CoreApi api) {
        messenger.setMessageHandler("dev.flutter.pigeon.haccp.CoreApi.setAutomaticDataCollectionEnabled", new CoreApiHandler(api, 0));
        messenger.setMessageHandler("dev.flutter.pigeon.haccp.CoreApi.setAutomaticResourceManagementEnabled", new CoreApiHandler(api, 1));
        messenger.setMessageHandler("dev.flutter.pigeon.haccp.CoreApi.delete", new CoreApiHandler(api, 2));
    }
}
