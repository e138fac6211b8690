package i0;

/** Capture parameters. */
public class w0_2 {
}
