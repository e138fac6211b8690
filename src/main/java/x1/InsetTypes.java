/*
 * Constant holder for inset type values; the private constructor blocks instances.
 */
package x1;

/** The inset types: a is the input method's. */
public final class InsetTypes {
    public static final int a = 8;

    private InsetTypes() {
    }
}
