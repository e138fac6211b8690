package camera;

/** A capture callback; delegate holds the node whose a_3 is the processing request. */
public class CaptureCallback {
    public Object delegate;
}
