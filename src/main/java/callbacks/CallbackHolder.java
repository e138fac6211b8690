/*
 * Two untyped public fields, both null until set.
 */
package callbacks;

/** Holds a callback and its tag until cleared. */
public class CallbackHolder {
    public Object callback;
    public Object tag;
}
