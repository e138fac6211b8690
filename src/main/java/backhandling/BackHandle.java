package backhandling;

/** A handle registered with a component's back observers. */
public final class BackHandle {
}
