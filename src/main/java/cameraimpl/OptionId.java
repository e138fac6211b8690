/*
 * Holds the single shared key under which a capture option unpacker is stored.
 */
package cameraimpl;

/** Option keys of the capture configuration. */
public final class OptionId {
    public static final OptionKey CAPTURE_UNPACKER = new OptionKey("captureConfig.unpacker");

    private OptionId() {
    }
}
