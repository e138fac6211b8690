/*
 * Holds a single session controller, fixed at construction and never replaced.
 */
package service;

/** A handle on a session's controller. */
public class SessionHandle {
    public final SessionController controller;

    public SessionHandle(SessionController controller) {
        this.controller = controller;
    }
}
