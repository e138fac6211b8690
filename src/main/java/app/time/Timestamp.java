package app.time;

/** A point in time: seconds since the epoch and nanos within the second. */
public final class Timestamp {
    public final int nanos;
    public final long seconds;

    public Timestamp(int nanos, long seconds) {
        this.nanos = nanos;
        this.seconds = seconds;
    }
}
