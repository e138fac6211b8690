/*
 * Holds the single shared dynamic range used when a camera reports no profiles.
 */
package o;

/** The dynamic ranges of a camera without profiles: standard dynamic range only (kind 0). */
public final class DefaultDynamicRanges {
    public static final aa.PluginDelegate a = new aa.PluginDelegate("SDR", 0);

    private DefaultDynamicRanges() {
    }
}
