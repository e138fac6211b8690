package q;

/** Maps preview points to sensor points: a is the mode (1 mirrors x for a front camera). */
public class a_2 {
    public final int a;

    public a_2(int a) {
        this.a = a;
    }
}
