package bb;

/** A standard message codec; kind 5 is the pigeon codec's default. */
public class t_2 implements ka.m_2 {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }
}
