/*
 * Holds the transport that hears failures, a byte sink delegate, a data buffer and a socket.
 */
package framing;

import java.net.Socket;

/** Frames written to a socket through a sink; failures go to the transport. */
public class FrameSink {
    public final ClientTransport transportHandler;
    /**
     * delegate and socket are null until assigned, since the constructor sets neither.
     */
    public bytes.ByteSink delegate;
    public final bytes.DataBuffer buffer = new bytes.DataBuffer();
    public Socket socket;

    public FrameSink(ClientTransport transportHandler) {
        this.transportHandler = transportHandler;
    }
}
