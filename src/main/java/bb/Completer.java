/*
 * Three public fields and no methods; the fields start empty and are set by their users.
 */
package bb;

/** A completer: it holds a result or a failure, once set. */
public class Completer {
    public Object result;
    public Throwable failure;
    public boolean done;
}
