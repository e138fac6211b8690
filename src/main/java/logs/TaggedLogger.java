/*
 * Holds the tag a logger writes under; the tag is fixed at construction.
 */
package logs;

/**
 * A logger's tag.
 */
public class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }
}
