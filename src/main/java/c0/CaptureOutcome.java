package c0;

/** A capture result. */
public class CaptureOutcome {
}
