package bb;

/** A completer: it holds a result or a failure, once set. */
public class k_2 {
    public Object result;
    public Throwable failure;
    public boolean done;
}
