package specs;

/** Handles the events of a screen. */
public interface Handler {
}
