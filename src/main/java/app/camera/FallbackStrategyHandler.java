/*
 * Handles one channel message by passing its argument list and the fixed method index to the api's
 * b. The reply is a one-element list holding the result.
 */
package app.camera;

import channel.ChannelCall;
import handlers.MessageHandler;
import java.util.Collections;
import java.util.List;

/** The handler of one FallbackStrategy method (by index): replies [result], or [code, message, null] on failure. */
public class FallbackStrategyHandler implements MessageHandler {
    private final pa.FallbackStrategyApi api;
    private final int index;

    public FallbackStrategyHandler(pa.FallbackStrategyApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, ChannelCall reply) {
        try {
            // A message that is not a List fails this cast with a ClassCastException, which the
            // catch below turns into an error reply.
            reply.reply(Collections.singletonList(api.b(index, (List<?>) message)));
        } catch (RuntimeException e) {
            reply.reply(java.util.Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
        }
    }
}
