package w;

/** Kinds of camera errors. */
public enum b2_2 {
    CAMERA2_EXCEPTION
}
