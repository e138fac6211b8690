/*
 * A checked exception that carries the availability code both in errorCode and in its message, for
 * example "Play services error 2" for code 2.
 */
package app.services;

public final class ProviderInstallException extends Exception {
    /**
     * The Play services availability code.
     */
    public final int errorCode;

    public ProviderInstallException(int errorCode) {
        super("Play services error " + errorCode);
        this.errorCode = errorCode;
    }
}
