// Renamed copy of Kotlin's Result.exceptionOrNull for a value that may be a Failure.
package result;

public final class FailureChecker {
    private FailureChecker() {
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}
