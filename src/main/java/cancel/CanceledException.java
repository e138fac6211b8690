package cancel;

/** Thrown by a background body that stops because it was cancelled. */
public class CanceledException extends RuntimeException {
}
