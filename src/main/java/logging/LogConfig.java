/*
 * Pairs a log tag with an optional message prefix; both are fixed once built.
 */
package logging;

/** A log tag and a prefix put before each message (none when null). */
public final class LogConfig {
    public final String tag;
    public final String prefix;

    public LogConfig(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }
}
