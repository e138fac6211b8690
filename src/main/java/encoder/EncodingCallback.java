/*
 * The listener an encoder calls while it runs; onEncodedAudioData may throw a checked exception
 * that the caller must handle.
 */
package encoder;

import util.OutputDescriptor;

/**
 * What an encoder reports while it runs.
 */
public interface EncodingCallback {
    void onEncodeError(EncodingError error);

    void setOutputListener(OutputDescriptor config);

    void onEncodedAudioData(EncodedFrame encodedData) throws Exception;

    void onEncodeStop();
}
