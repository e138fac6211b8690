package p6;

/** Marks a decoder of images. */
public interface BitmapDecoder {
}
