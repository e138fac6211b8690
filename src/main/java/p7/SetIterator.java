/*
 * Forwards hasNext and next to the wrapped key iterator, so order and exhaustion follow that
 * iterator; remove keeps the Iterator default, which throws UnsupportedOperationException.
 */
package p7;

import java.util.Iterator;

/** Iterates a set's values through b. */
public class SetIterator implements Iterator<Object> {
    public final Iterator<Object> b;

    public SetIterator(Iterator<Object> b) {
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
