/*
 * Holds one shared key; lookups match it by identity, not by its name text.
 */
package cameraoptions;

import cameraimpl.OptionKey;

/** The IO executor option. */
public final class IoOptions {
    public static final OptionKey IO_EXECUTOR = new OptionKey("thread.ioExecutor");

    private IoOptions() {
    }
}
