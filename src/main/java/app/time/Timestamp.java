/*
 * Orders instants by seconds first and by nanos only on a tie, and defines equality through that
 * ordering, so equal timestamps compare as 0.
 */
package app.time;

/**
 * A point in time as seconds and nanoseconds since the epoch.
 */
public final class Timestamp implements Comparable<Timestamp> {
    public final long seconds;
    public final int nanos;

    /**
     * Takes nanos before seconds, the reverse of the field order.
     */
    public Timestamp(int nanos, long seconds) {
        this.nanos = nanos;
        this.seconds = seconds;
    }

    @Override
    public int compareTo(Timestamp other) {
        int compare = Long.compare(seconds, other.seconds);
        return compare != 0 ? compare : Integer.compare(nanos, other.nanos);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Timestamp && compareTo((Timestamp) obj) == 0;
    }

    @Override
    public int hashCode() {
        // Equal timestamps share both fields, so they hash alike, as equals requires.
        return Long.hashCode(seconds) * 31 + nanos;
    }

    @Override
    public String toString() {
        return "Timestamp(seconds=" + seconds + ", nanos=" + nanos + ")";
    }
}
