/*
 * Only a static, publicly writable slot for one shared instance, initially null.
 */
package app.util;

/** The process-wide provider helper (c). */
public class ProviderHelper {
    public static ProviderHelper c;
}
