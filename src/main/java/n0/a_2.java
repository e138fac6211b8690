package n0;

/** Turns a value into a future. */
public interface a_2 {
    p6.c_2 apply(Object value) throws Exception;
}
