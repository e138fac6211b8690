package androidx.lifecycle;

/** Creates models of a given class. */
public interface y0_2 {
    v0_2 a(Class modelClass);
}
