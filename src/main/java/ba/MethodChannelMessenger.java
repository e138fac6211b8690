/*
 * Registers a handler per channel name and sends method calls whose replies arrive through the
 * given result.
 */
package ba;

import channel.ChannelResult;
import handlers.MethodCallHandler;

/** A messenger for method channels. */
public interface MethodChannelMessenger {
    void setMethodCallHandler(String channel, MethodCallHandler handler);

    void invokeMethod(String channel, String method, Object arguments, ChannelResult result);
}
