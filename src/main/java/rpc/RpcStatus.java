/*
 * An immutable status; withDescription returns a new status with the same code and leaves the
 * original and the shared constants unchanged.
 */
package rpc;

/** A call's status: a code with an optional description. */
public class RpcStatus {
    /**
     * Shared instances with no description: CLOSED_STATUS.withDescription("gone") gives a new
     * UNAVAILABLE status carrying "gone".
     */
    public static final RpcStatus CLOSED_STATUS = new RpcStatus("UNAVAILABLE", null);
    public static final RpcStatus RESET_STATUS = new RpcStatus("OK", null);
    public final String code;
    public final String description;

    public RpcStatus(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public RpcStatus withDescription(String description) {
        return new RpcStatus(code, description);
    }
}
