/*
 * Wraps a feature collection as given; a is not copied, so outside changes show through.
 */
package e0;

import java.util.Collection;

/** A feature group: a holds its features. */
public class FeatureGroup {
    public final Collection<Object> a;

    public FeatureGroup(Collection<Object> a) {
        this.a = a;
    }
}
