package x8;

import handlers.MessageHandler;

/** A message channel: O sets (or, with null, clears) the handler of its name on the messenger. */
public class u_2 {
    public final ka.f_2 messenger;
    public final String name;
    public final ka.m_2 codec;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public u_2(ka.f_2 messenger, String name, ka.m_2 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void O(MessageHandler handler) {
        messenger.setMessageHandler(name, handler);
    }
}
