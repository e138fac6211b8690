/*
 * commit replaces any earlier committed substream, and EMPTY_HEADERS is one Headers object shared
 * by every call.
 */
package transport;

/** A retriable call: its listener hears onReady until it is cancelled; commit picks a substream. */
public class StreamCall {
    public static final rpc.Headers EMPTY_HEADERS = new rpc.Headers();
    public boolean cancelled;
    public Listener listener;
    public Substream committed;

    public void commit(Substream substream) {
        committed = substream;
    }

    /** Hears that the call is ready for more messages. */
    public interface Listener {
        void onReady();
    }
}
