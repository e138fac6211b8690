/*
 * Holds an input format and an option map keyed by OptionKey. OptionKey does not override equals,
 * so lookups match keys by identity and callers must pass the shared constants, not new keys with
 * the same name.
 */
package cameraimpl;

import java.util.Map;

/** An image capture use case configuration: its input format and its options. */
public class ImageCaptureConfig {
    public static final OptionKey BUFFER_FORMAT = new OptionKey("imageCapture.bufferFormat");
    public static final OptionKey READER_PROVIDER = new OptionKey("imageCapture.imageReaderProxyProvider");
    public final int inputFormat;
    public final Map<OptionKey, Object> options;

    public ImageCaptureConfig(int inputFormat, Map<OptionKey, Object> options) {
        this.inputFormat = inputFormat;
        this.options = options;
    }

    /** The option's value, or the given default when the option is not set. */
    public Object retrieveOption(OptionKey key, Object defaultValue) {
        // containsKey is checked instead of testing get for null, so a key stored with a null
        // value yields null rather than the default.
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }

    public int getInputFormat() {
        return inputFormat;
    }
}
