package transport;

/** One attempt of a retried call. */
public class Substream {
}
