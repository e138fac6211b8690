/*
 * Checked exception, so callers must catch or declare it; it carries only a message.
 */
package y7;

/** A database operation failed. */
public class DatabaseException extends Exception {
    public DatabaseException(String message) {
        super(message);
    }
}
