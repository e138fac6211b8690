package q6;

/** Settings: h is the value handed on. */
public class l_2 {
    public Object h;
}
