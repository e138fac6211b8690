package kd;

/** A print task: d is its job. */
public class e_2 {
    public final f_2 d;

    public e_2(f_2 d) {
        this.d = d;
    }
}
