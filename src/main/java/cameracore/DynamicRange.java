package cameracore;

/** The dynamic range of an output. */
public final class DynamicRange {
}
