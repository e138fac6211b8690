/*
 * Sets the software allocator on every decode, whatever the image info or source, so the decoded
 * bitmaps are never hardware bitmaps.
 */
package da;

import android.graphics.ImageDecoder;

/** Decodes headers into software bitmaps, so the result can be read back. */
public class SoftwareAllocatorListener implements ImageDecoder.OnHeaderDecodedListener {
    public final Object owner;

    public SoftwareAllocatorListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // The allocator must be chosen in this header callback, before pixel decoding starts, for
        // the choice to take effect.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
