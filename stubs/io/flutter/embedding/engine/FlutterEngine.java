// Stand-in for Flutter's engine: holds the messenger that routes channel messages.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.BinaryMessenger;

public class FlutterEngine {
    private final BinaryMessenger messenger = new BinaryMessenger();
    public final FlutterJNI flutterJni = new FlutterJNI();

    public BinaryMessenger getDartExecutor() {
        return messenger;
    }
}
