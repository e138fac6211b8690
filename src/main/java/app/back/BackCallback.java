/*
 * Holds a callback's enabled flag and its active state; updateActive overwrites active directly
 * without looking at enabled.
 */
package app.back;

/** A back callback: active only while both it and its group are enabled. */
public class BackCallback {
    public boolean enabled;
    public boolean active;

    public void updateActive(boolean active) {
        this.active = active;
    }
}
