// Stand-in for the device's audio input (a device is not rebuilt): it keeps the recording state.
package audio;

/** An audio source: state 1 configured, 2 started, 3 released. */
public class AudioSource {
    public boolean ready;
    /**
     * Starts at 1; setState stores any value as given.
     */
    public int state = 1;
    public boolean recording;

    public void startRecording() {
        // recording and state are independent: starting or stopping recording leaves state
        // unchanged.
        recording = true;
    }

    public void stopRecording() {
        recording = false;
    }

    public void setState(int state) {
        this.state = state;
    }
}
