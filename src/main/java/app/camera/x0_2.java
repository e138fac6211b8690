package app.camera;

import channel.ChannelCall;
import handlers.MessageHandler;
import java.util.Collections;
import java.util.List;

/** The handler of one FallbackStrategy method (by index): replies [result], or [code, message, null] on failure. */
public class x0_2 implements MessageHandler {
    private final pa.h_2 api;
    private final int index;

    public x0_2(pa.h_2 api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, ChannelCall reply) {
        try {
            reply.reply(Collections.singletonList(api.b(index, (List<?>) message)));
        } catch (RuntimeException e) {
            reply.reply(java.util.Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
        }
    }
}
