package p7;

/** Documents by key. */
public class DocumentMap {
}
