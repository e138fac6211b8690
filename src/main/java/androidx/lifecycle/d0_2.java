package androidx.lifecycle;

/** Receives the values of a {@link b0_2}. */
public interface d0_2 {
    void a(Object value);
}
