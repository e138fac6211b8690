/*
 * Names a channel on a messenger and registers its handler there through O.
 */
package x8;

import handlers.MessageHandler;

/** A message channel: O sets (or, with null, clears) the handler of its name on the messenger. */
public class MessageChannel {
    public final ka.ChannelMessenger messenger;
    public final String name;
    public final ka.MessageCodec codec;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public MessageChannel(ka.ChannelMessenger messenger, String name, ka.MessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void O(MessageHandler handler) {
        // Registration is keyed by name alone. Two MessageChannel objects with the same name on
        // one messenger share one handler slot, and the last O call wins.
        messenger.setMessageHandler(name, handler);
    }
}
