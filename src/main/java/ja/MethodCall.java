/*
 * Two public mutable object slots, b and c.
 */
package ja;

/** A method call or channel holder: b and c. */
public class MethodCall {
    public Object b;
    public Object c;
}
