/*
 * Both fields are public and mutable; a starts empty and b stays null until some caller assigns
 * it.
 */
package z6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/** A set of provided values: providers wait in a until b exists, then their values go to b. */
public class ProvidedValueSet {
    public final Collection<Object> a = new ArrayList<>();
    public Set<Object> b;
}
