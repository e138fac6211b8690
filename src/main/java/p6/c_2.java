package p6;

/** A future that already holds its value. */
public class c_2 {
    private final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
