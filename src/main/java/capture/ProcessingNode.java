/*
 * Holds the processing node's executor, characteristics, queues and step slots. ProcessingCallback
 * appends requests and errors to the two lists, while the step fields are plain fields assigned
 * after construction and stay null until then.
 */
package capture;

import android.hardware.camera2.CameraCharacteristics;
import bitmaps.BitmapStep;
import cameraimpl.ConfigOption;
import heartbeat.Operation;
import imaging.ImageStep;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import jpeg.JpegStep;

/** The node that processes captured images, step by step. */
public final class ProcessingNode {
    public final Executor executor;
    public final CameraCharacteristics characteristics;
    /**
     * Created with each node rather than passed in.
     */
    public final ConfigOption quirks = new ConfigOption();
    /**
     * Filled by ProcessingCallback kind 0, in arrival order.
     */
    public final List<Object> pending = new ArrayList<>();
    /**
     * Filled by every ProcessingCallback kind other than 0.
     */
    public final List<Object> errors = new ArrayList<>();
    public boolean yuvRequested;
    public ProcessingInput inputEdge;
    /**
     * This and the other step fields below start null and must be assigned before use.
     */
    public Operation packetStep;
    public Operation cropStep;
    public Operation resultStep;
    public JpegStep jpegStep;
    public ImageStep bitmapStep;
    public ImageStep diskStep;
    public BitmapStep imageStep;
    public BitmapStep yuvStep;

    public ProcessingNode(Executor executor, CameraCharacteristics characteristics) {
        this.executor = executor;
        this.characteristics = characteristics;
    }
}
