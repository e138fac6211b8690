package e0;

import java.util.Collection;

/** A feature group: a holds its features. */
public class c_2 {
    public final Collection<Object> a;

    public c_2(Collection<Object> a) {
        this.a = a;
    }
}
