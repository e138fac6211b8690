package settings;

/** Stored sessions settings. */
public interface SettingsStore {
}
