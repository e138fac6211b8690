package util;

/** The stream debug log under the name the dispatch code imports: that of {@link diagnostics.Coroutines}. */
public final class Coroutines extends diagnostics.Coroutines {
    private Coroutines() {
    }
}
