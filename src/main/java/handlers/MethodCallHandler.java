/*
 * Receives a channel method call and the result used to answer it.
 */
package handlers;

import channel.ChannelCall;
import channel.ChannelResult;

public interface MethodCallHandler {
    void onMethodCall(ChannelCall call, ChannelResult result);
}
