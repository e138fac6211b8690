// Stand-in for a configuration builder.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public final class d0_2 {
    public final Map<Object, Object> options = new HashMap<>();

    /** The built capture configuration: a copy of the options. */
    public Object g() {
        return new HashMap<>(options);
    }
}
