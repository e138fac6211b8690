package remote;

import java.util.ArrayList;

/** The receiving end of a remote stream: its first message is the handshake, the later ones are kept in order. */
public class RemoteStream {
    public Object handshake;
    public final ArrayList<Object> messages = new ArrayList<>();

    public void onFirstMessage(Object message) {
        handshake = message;
    }

    public void onNextMessage(Object message) {
        messages.add(message);
    }
}
