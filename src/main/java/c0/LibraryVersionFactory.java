/*
 * Each call builds a new LibraryVersion from the fixed name and the value that the extractor reads
 * from the given context object.
 */
package c0;

/** A component factory by kind; 26 makes a library version from the container's Context with the extractor. */
public class LibraryVersionFactory implements z6.Component.Factory {
    private final String name;
    private final app.camera.ContextValueExtractor extractor;

    public LibraryVersionFactory(int kind, String name, app.camera.ContextValueExtractor extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    @Override
    public Object a(Object context) {
        return new z8.LibraryVersion(name, extractor.a(context));
    }
}
