package app.dispatch;

import state.MutableValue;

import support.Helpers;

/**
 * Checks whether two values differ by exactly the negated stored offset.
 */
public final class OffsetChecker {
    public static final OffsetChecker instance = new OffsetChecker();

    public final MutableValue offset = Helpers.stateOf(0L);

    /**
     * Returns true when absoluteDelta minus assumedDelta equals minus the offset. With offset 5,
     * isBalanced(10, 15) gives -5 + 5 = 0, so true.
     */
    public final boolean isBalanced(long absoluteDelta, long assumedDelta) {
        final var sign = absoluteDelta - assumedDelta;
        return sign + ((Number) offset.value).longValue() == 0L;
    }
}
