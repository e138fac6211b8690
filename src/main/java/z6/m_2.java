package z6;

/** A provider that is delivered once: b holds d until then; a is who waits for it. */
public class m_2 {
    public static final Object d = new Object();
    public q8.a_2 a;
    public Object b = d;

    public m_2(q8.a_2 a) {
        this.a = a;
    }
}
