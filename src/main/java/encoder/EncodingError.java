/*
 * A checked exception that carries only a message, used to report encoder failures.
 */
package encoder;

public class EncodingError extends Exception {
    public EncodingError(String message) {
        super(message);
    }
}
