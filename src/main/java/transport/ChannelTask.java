/*
 * Holds a final reference to the channel it works on.
 */
package transport;

/** A task for a channel. */
public class ChannelTask {
    public final ChannelCore channel;

    public ChannelTask(ChannelCore channel) {
        this.channel = channel;
    }
}
