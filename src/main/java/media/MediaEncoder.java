/*
 * Gives an encoder one holder whose codec field stays null until something sets it.
 */
package media;

import android.media.MediaCodec;

/** An encoder: its codec holder holds the codec, if any. */
public class MediaEncoder {
    public final CodecHolder codecHolder = new CodecHolder();

    /** Holds a codec. */
    public static class CodecHolder {
        public MediaCodec codec;
    }
}
