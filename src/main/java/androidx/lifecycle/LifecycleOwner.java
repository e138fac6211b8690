package androidx.lifecycle;

/** An owner of a lifecycle. */
public interface LifecycleOwner {
    /** The owner's lifecycle registry. */
    LifecycleRegistry k();
}
