package s;

/** A component factory by kind; 14 always supplies its fixed value. */
public class f1_2 implements z6.a_2.Factory {
    public final Object value;

    public f1_2(Object value, int kind) {
        this.value = value;
    }

    @Override
    public Object a(Object container) {
        return value;
    }
}
