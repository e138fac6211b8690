/*
 * Wraps handler registration so that a null handler is swapped for one that replies null to every
 * message, which keeps a cleared channel answering.
 */
package ka;

import handlers.MessageHandler;

/** The binary messenger that channels register their handlers on; a cleared channel answers null. */
public class ChannelMessenger extends io.flutter.plugin.common.BinaryMessenger implements ba.MethodChannelMessenger {
    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        super.setMessageHandler(channel, handler != null ? handler : (message, reply) -> reply.reply(null));
    }
}
