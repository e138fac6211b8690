package app.pipeline;

/** Text helpers. */
public final class y_2 {
    private y_2() {
    }

    public static StringBuilder q(String prefix, String value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
