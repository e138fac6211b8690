/*
 * An edit lambda for a preferences store: each invoke writes one captured key and value into the
 * mutable preferences passed in, then returns Unit.
 */
package db;

import kotlin.jvm.functions.Function2;

/** An edit body: sets the key to the value (null removes it) in the preferences it is given. */
public class PreferenceSetter implements Function2<Object, Object, Object> {
    private final t2.PreferenceKey key;
    private final Object value;

    /**
     * Only key and value are kept; the value is a Long, or null to remove the key.
     */
    public PreferenceSetter(t2.PreferenceKey key, Long value, Object continuation, int kind) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        ((t2.Preferences) preferences).set(key, value);
        return kotlin.Unit.INSTANCE;
    }
}
