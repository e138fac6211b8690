/*
 * value is an AtomicLong so threads can read and grow the limit without a lock; one logger serves
 * every instance.
 */
package transport;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/** A named limit that may grow. */
public class GrowableSize {
    public static final Logger logger = Logger.getLogger(GrowableSize.class.getName());
    public final String name;
    public final AtomicLong value;

    public GrowableSize(String name, long value) {
        this.name = name;
        this.value = new AtomicLong(value);
    }
}
