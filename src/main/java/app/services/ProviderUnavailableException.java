/*
 * An exception carrying the numeric availability code, also repeated in its message text.
 */
package app.services;

public final class ProviderUnavailableException extends Exception {
    /**
     * The Play services availability code.
     */
    public final int errorCode;

    public ProviderUnavailableException(int errorCode) {
        super("Play services error " + errorCode);
        this.errorCode = errorCode;
    }
}
