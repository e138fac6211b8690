/*
 * Immutable pair of two strings: a is the name and b the version.
 */
package z8;

/** A library name and version pair. */
public class LibraryVersion {
    public final String a;
    public final String b;

    public LibraryVersion(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
