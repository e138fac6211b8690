package app.model;

/** A collection's path. */
public class ResourcePath {
    public final String path;

    public ResourcePath(String path) {
        this.path = path;
    }
}
