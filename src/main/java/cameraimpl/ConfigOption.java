package cameraimpl;

/** The device quirks the processing steps read. */
public final class ConfigOption {
}
