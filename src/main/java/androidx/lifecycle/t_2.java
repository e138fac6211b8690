package androidx.lifecycle;

/** An owner of a lifecycle. */
public interface t_2 {
}
