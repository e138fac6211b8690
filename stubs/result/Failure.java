// Renamed copy of Kotlin's failed Result value: the exception a computation threw.
package result;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
