/*
 * A single question a caller asks before choosing the regular flash.
 */
package support;

/**
 * Answers whether the regular flash may fire.
 */
public interface BooleanSource {
    boolean canUseRegularFlash();
}
