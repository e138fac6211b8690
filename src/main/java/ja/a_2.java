package ja;

/** A method call or channel holder: b and c. */
public class a_2 {
    public Object b;
    public Object c;
}
