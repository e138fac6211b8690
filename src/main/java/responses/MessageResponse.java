/*
 * An immutable record of one response: every field is set once in the constructor without checks,
 * so token and result may be null.
 */
package responses;

/** A response from the messaging backend: its status code and result, and the token it carries. */
public final class MessageResponse {
    public final int code;
    public final Object result;
    public final String token;
    /** Seconds since the epoch. */
    public final long issuedAt;
    /** Seconds. */
    public final long expiresIn;

    public MessageResponse(int code, Object result, String token, long issuedAt, long expiresIn) {
        this.code = code;
        this.result = result;
        this.token = token;
        this.issuedAt = issuedAt;
        this.expiresIn = expiresIn;
    }
}
