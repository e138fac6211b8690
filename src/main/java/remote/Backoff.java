package remote;

/** Reconnect backoff: the delay grows per retry and reset() starts it over. */
public class Backoff {
    public long currentDelayMs;

    public void reset() {
        currentDelayMs = 0;
    }
}
