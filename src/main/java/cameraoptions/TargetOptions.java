/*
 * Holds one shared key; two keys made with the same name still differ.
 */
package cameraoptions;

import cameraimpl.OptionKey;

/** The target name option. */
public final class TargetOptions {
    public static final OptionKey TARGET_NAME = new OptionKey("target.name");

    private TargetOptions() {
    }
}
