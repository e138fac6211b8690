/*
 * Holds only the kind number it was given, fixed at construction.
 */
package auth.sms;

/** Builds the clients of an API; kind 0 builds the SMS retriever's. */
public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
