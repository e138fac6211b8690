package app.auth.internal;

/** A factory that also carries a remote stream. */
public class ProviderFactory {
    public Object stream;
}
