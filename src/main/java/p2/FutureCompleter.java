package p2;

/** Completes a future built from a resolver. */
public class FutureCompleter {
}
