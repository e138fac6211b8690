/*
 * One method, g, is handed each incoming call together with its result.
 */
package ka;

/** Handles a method call and answers through the result. */
public interface MethodHandler {
    void g(ja.MethodCall call, ja.MethodResult result);
}
