package p7;

import java.util.Iterator;

/** Iterates a set's values through b. */
public class d_2 implements Iterator<Object> {
    public final Iterator<Object> b;

    public d_2(Iterator<Object> b) {
        this.b = b;
    }

    @Override
    public boolean hasNext() {
        return b.hasNext();
    }

    @Override
    public Object next() {
        return b.next();
    }
}
