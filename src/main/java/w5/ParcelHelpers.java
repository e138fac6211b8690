/*
 * Constant holder with one int; the private constructor blocks instances.
 */
package w5;

/** Parcel helpers. */
public final class ParcelHelpers {
    public static final int a = 0;

    private ParcelHelpers() {
    }
}
