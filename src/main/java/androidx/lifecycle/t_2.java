package androidx.lifecycle;

/** An owner of a lifecycle. */
public interface t_2 {
    /** The owner's lifecycle registry. */
    v_2 k();
}
