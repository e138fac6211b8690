/*
 * Has no instances. Its shared completion source is created when the class is first loaded and
 * starts out incomplete.
 */
package app.functions;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FunctionsClient {
    /**
     * Completes once the security provider install has been tried, whether or not it worked.
     */
    public static final TaskCompletionSource<Void> providerInstalled = new TaskCompletionSource<>();

    private FunctionsClient() {
    }
}
