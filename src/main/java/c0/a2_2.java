package c0;

/** A component factory by kind; 26 makes a library version from the container's Context with the extractor. */
public class a2_2 implements z6.a_2.Factory {
    private final String name;
    private final app.camera.c1_2 extractor;

    public a2_2(int kind, String name, app.camera.c1_2 extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    @Override
    public Object a(Object context) {
        return new z8.a_2(name, extractor.a(context));
    }
}
