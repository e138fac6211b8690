/*
 * Sends messages at SEVERE to a java.util.logging logger named "diagnostics", which is fetched
 * once when the class loads.
 */
package diagnostics;

/** Reports crypto failures that are answered with null rather than an exception. */
public final class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("diagnostics");

    public static void error(String message) {
        LOG.severe(message);
    }
}
