/*
 * A single mutable field, h, that starts as null.
 */
package q6;

/** Settings: h is the value handed on. */
public class SettingsHolder {
    public Object h;
}
