/*
 * An empty class whose instances carry nothing but their identity.
 */
package runtime;

public class PendingCall {
}
