/*
 * Bare holder with four public untyped fields and no behaviour of its own.
 */
package aa;

import java.util.List;

/** A session setup: c its effects, d its frame-rate range, g its use cases, h its feature state. */
public class UseCaseSetup {
    public List<?> c;
    public Object d;
    public List<?> g;
    public Object h;
}
