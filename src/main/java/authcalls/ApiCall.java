/*
 * Holds the request object given at construction; it cannot be replaced.
 */
package authcalls;

/**
 * An auth API call and its request.
 */
public class ApiCall {
    public final Object request;

    public ApiCall(Object request) {
        this.request = request;
    }
}
