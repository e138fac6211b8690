/*
 * Forwards each invoke to a with the same old value and continuation and returns what a returns,
 * adding no behavior of its own around the wrapped transform.
 */
package t2;

import kotlin.jvm.functions.Function2;

/** A preferences transform: runs the wrapped transform (old data, continuation). */
public class PreferencesTransform implements Function2<Object, Object, Object> {
    public final Function2<Object, Object, Object> a;

    public PreferencesTransform(Function2<Object, Object, Object> a, Object continuation, int kind) {
        this.a = a;
    }

    @Override
    public Object invoke(Object old, Object continuation) {
        return a.invoke(old, continuation);
    }
}
