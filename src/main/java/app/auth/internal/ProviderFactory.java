package app.auth.internal;

/** Holds the remote stream that the deferred stream runnables act on. */
public class ProviderFactory {
    public Object stream;

    public ProviderFactory() {
    }
}
