/*
 * Wraps a registrar that hands out a codec, and builds strategy values as two-element lists that
 * pair a rule name, picked by index, with the first argument.
 */
package pa;

import java.util.List;

/** The FallbackStrategy pigeon api: a.a() is its codec; b runs a method by index with its arguments. */
public class FallbackStrategyApi {
    /** The api's registrar: a() is its codec. */
    public static class Registrar {
        private final ka.MessageCodec codec;

        public Registrar(ka.MessageCodec codec) {
            this.codec = codec;
        }

        public ka.MessageCodec a() {
            return codec;
        }
    }

    /**
     * Rule names in index order: index 0 gives higherQualityOrLowerThan, and index 3 gives
     * lowerQualityThan.
     */
    static final String[] RULES = {"higherQualityOrLowerThan", "higherQualityThan", "lowerQualityOrHigherThan", "lowerQualityThan"};
    public final Registrar a;

    public FallbackStrategyApi(Registrar a) {
        this.a = a;
    }

    /** A fallback strategy: its rule and quality. */
    public Object b(int index, List<?> args) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException, and empty args throws
        // from get; the list Arrays.asList returns is fixed in size.
        return java.util.Arrays.asList(RULES[index], args.get(0));
    }
}
