/*
 * Wraps a function from a context object to a String, and a applies it to whatever it is given. b
 * always throws NoWhenBranchMatchedException.
 */
package app.camera;

import java.util.function.Function;

/** Extracts a value from a Context; b() is the unmatched branch of a when over an enum. */
public class ContextValueExtractor {
    private final Function<Object, String> extract;

    public ContextValueExtractor(Function<Object, String> extract) {
        this.extract = extract;
    }

    /**
     * Any exception thrown by the wrapped function passes straight through to the caller.
     */
    public String a(Object context) {
        return extract.apply(context);
    }

    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
