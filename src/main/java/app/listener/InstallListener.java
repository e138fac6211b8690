/*
 * An empty interface with no methods to implement.
 */
package app.listener;

public interface InstallListener {
}
