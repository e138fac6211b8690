/*
 * The name is set once and is never checked for null or emptiness.
 */
package transport;

/** The name of a payload encoding. */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
