package androidx.lifecycle;

/** Observes the events of a lifecycle owner. */
public interface LifecycleEventObserver {
    void j(LifecycleOwner source, LifecycleEvent event);
}
