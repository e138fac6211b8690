/*
 * A single-method callback taking no arguments and returning an object.
 */
package g2;

/** A callback without arguments. */
public interface NoArgCallback {
    Object invoke();
}
