/*
 * Recording state fields sit beside the audio path; startMuxer must run before writeAudioData,
 * since muxer starts null.
 */
package video;

import encoder.CachedEncodedFrame;
import encoder.EncodedFrame;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import util.OutputDescriptor;

/**
 * A recorder's audio path: encoded audio is written once the muxer runs and waits in
 * pendingAudio before. The muxer keeps the written samples in order.
 */
public class VideoRecorder {
    public Throwable sourceError;
    public OutputDescriptor outputConfig;
    public int audioState;
    public boolean stopping;
    public EncodedFrame pendingFirstVideo;
    public List<byte[]> muxer;
    public final FrameQueue pendingAudio = new FrameQueue();

    /**
     * Starts the muxer and writes the audio that waited for it.
     */
    public void startMuxer(RecordingSession session) {
        // Each start makes a new list, dropping anything written by an earlier start.
        muxer = new ArrayList<>();
        // Drained first in, first out, so waiting audio keeps its arrival order and lands before
        // any later writeAudioData.
        while (!pendingAudio.isEmpty()) {
            muxer.add(pendingAudio.poll().data);
        }
    }

    public void writeAudioData(EncodedFrame frame, RecordingSession session) {
        // The bytes are cloned, so a caller reusing frame.data afterwards cannot change what was
        // written.
        muxer.add(frame.data.clone());
    }

    public static class FrameQueue extends ArrayDeque<CachedEncodedFrame> {
        public void enqueue(CachedEncodedFrame frame) {
            addLast(frame);
        }
    }
}
