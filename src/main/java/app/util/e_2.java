/*
 * Only a static, publicly writable slot for one instance, initially null.
 */
package app.util;

/** A process-wide instance (c). */
public class e_2 {
    public static e_2 c;
}
