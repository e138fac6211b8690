/*
 * An immutable long offset; the shared instance d holds -1.
 */
package e8;

/** An index offset: d is the offset before any read. */
public class IndexReadOffset {
    public static final IndexReadOffset d = new IndexReadOffset(-1);
    public final long a;

    public IndexReadOffset(long a) {
        this.a = a;
    }
}
