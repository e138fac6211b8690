package ka;

import handlers.MessageHandler;

/** The binary messenger that channels register their handlers on; a cleared channel answers null. */
public class f_2 extends io.flutter.plugin.common.BinaryMessenger implements ba.b_2 {
    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        super.setMessageHandler(channel, handler != null ? handler : (message, reply) -> reply.reply(null));
    }
}
