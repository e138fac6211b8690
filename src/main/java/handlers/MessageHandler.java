/*
 * Receives a channel message together with the call used to reply.
 */
package handlers;

import channel.ChannelCall;

public interface MessageHandler {
    void onMessage(Object message, ChannelCall reply);
}
