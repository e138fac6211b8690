package i0;

/** A camera's state as reported to its observers. */
public enum e0_2 {
    CLOSED,
    CLOSING
}
