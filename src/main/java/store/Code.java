/*
 * The error codes carried by FirestoreException; INVALID_ARGUMENT is the only one.
 */
package store;

/** Error codes. */
public enum Code {
    INVALID_ARGUMENT
}
