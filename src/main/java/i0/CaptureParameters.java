package i0;

/** Capture parameters. */
public class CaptureParameters {
}
