/*
 * Request object whose only state is the completion handle a, created together with the request.
 */
package w;

/** A request to close all cameras: a completes when they are closed. */
public class CloseAllRequest {
    public final rc.t_2 a = new rc.t_2();
}
