package da;

/** Metadata of an image to decode. */
public class ImageMetadata {
}
