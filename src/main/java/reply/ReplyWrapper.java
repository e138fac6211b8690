/*
 * Sends every reply through the ChannelCall as a list.
 */
package reply;

import channel.ChannelCall;

import java.util.Arrays;
import java.util.Collections;

/**
 * Answers a message: a one-element list with the value, or [error class, message, details]. Kinds
 * 6 to 8 answer calls that return nothing, 9 to 11 calls that return a value.
 */
public final class ReplyWrapper {
    public final ChannelCall reply;
    public final int kind;

    public ReplyWrapper(ChannelCall reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    public void success(Object value) {
        // Kinds below 9 send a null element whatever value arrives: kind 7 with value 5 replies
        // [null], while kind 10 replies [5].
        reply.reply(Collections.singletonList(kind < 9 ? null : value));
    }

    public void error(Throwable error) {
        // The three-element error list always has null details, and its message slot holds
        // toString, which includes the class name as well.
        reply.reply(Arrays.asList(error.getClass().getSimpleName(), error.toString(), null));
    }
}
