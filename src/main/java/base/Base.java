/*
 * Stores the kind number chosen at construction; it cannot change later.
 */
package base;

/** A value class; kind tells its subclasses apart. */
public class Base {
    public final int kind;

    public Base(int kind) {
        this.kind = kind;
    }
}
