/*
 * NOT_FOUND is one shared instance, so absence can be tested by reference.
 */
package document;

/** A cached document, or NOT_FOUND for a known absence. */
public class MaybeDocument {
    public static final MaybeDocument NOT_FOUND = new MaybeDocument();
}
