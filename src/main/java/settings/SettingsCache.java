package settings;

/** Cached sessions settings. */
public interface SettingsCache {
}
