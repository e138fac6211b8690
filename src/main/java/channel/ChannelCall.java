/*
 * Wraps an incoming call's method and arguments with the consumer that takes its reply; argument
 * reads one key from map-shaped arguments and reply forwards to the consumer.
 */
package channel;

import java.util.Map;
import java.util.function.Consumer;

/**
 * A message on a channel: the method call that arrives (method and arguments), and the handle
 * through which a message's reply goes back.
 */
public final class ChannelCall {
    public final Object method;
    public final Object arguments;
    private final Consumer<Object> replies;

    public ChannelCall(String method, Object arguments, Consumer<Object> replies) {
        this.method = method;
        this.arguments = arguments;
        this.replies = replies;
    }

    /** The named argument of a map-shaped call, or null when there are no arguments. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        // Checked first, so a call without arguments yields null instead of failing the cast.
        if (arguments == null) {
            return null;
        }
        // Arguments that are not a Map throw ClassCastException here; the cast to T is unchecked,
        // so a wrong T fails only where the value is used.
        return (T) ((Map<?, ?>) arguments).get(key);
    }

    public void reply(Object reply) {
        // Every call is passed on, so nothing here prevents a second reply.
        replies.accept(reply);
    }
}
