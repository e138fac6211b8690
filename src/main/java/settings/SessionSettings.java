package settings;

/** The sessions settings. */
public interface SessionSettings {
}
