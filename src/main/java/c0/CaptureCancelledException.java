package c0;

/** The capture was cancelled. */
public class CaptureCancelledException extends Exception {
}
