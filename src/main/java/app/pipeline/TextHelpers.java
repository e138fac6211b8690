package app.pipeline;

/** Text helpers. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static StringBuilder q(String prefix, String value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
