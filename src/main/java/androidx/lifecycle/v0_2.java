package androidx.lifecycle;

/** Base of the models that a {@link y0_2} creates. */
public abstract class v0_2 {
}
