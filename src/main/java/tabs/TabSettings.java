/*
 * Holds no fields, so every instance behaves the same whatever kind it was built with.
 */
package tabs;

/** Settings of a browser tab. */
public class TabSettings {
    public TabSettings(int kind) {
    }
}
