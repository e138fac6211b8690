package i0;

/** The interval index of a camera. */
public class CameraIntervalIndex extends IntervalIndex {
}
