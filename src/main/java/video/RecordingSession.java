package video;

/**
 * One recording of a recorder.
 */
public class RecordingSession {
}
