/*
 * Shared key constants; keys match by identity, so the same instances must be used to store and to
 * read.
 */
package cameraimpl;

/** Option keys of the capture image formats. */
public final class ImageFormatOption {
    public static final OptionKey OUTPUT_FORMAT = new OptionKey("imageCapture.outputFormat");
    public static final OptionKey INPUT_FORMAT = new OptionKey("imageCapture.inputFormat");

    private ImageFormatOption() {
    }
}
