/*
 * Keeps the quirk configuration given at construction in a final field.
 */
package jpeg;

import cameraimpl.ConfigOption;

/** The JPEG encoding step of the capture pipeline. */
public final class JpegStep {
    public final ConfigOption quirks;

    public JpegStep(ConfigOption quirks) {
        this.quirks = quirks;
    }
}
