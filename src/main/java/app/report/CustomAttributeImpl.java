/*
 * Carries only a string key; equality stays by reference because equals is not overridden.
 */
package app.report;

public final class CustomAttributeImpl implements CustomAttribute {
    public final String key;

    public CustomAttributeImpl(String key) {
        this.key = key;
    }
}
