/*
 * Has a single constant, THREAD, which is the mode passed to TaskDispatcher.register.
 */
package app.dispatch;

public enum ThreadMode {
    THREAD
}
