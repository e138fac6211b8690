package ka;

/** Handles a method call and answers through the result. */
public interface n_2 {
    void g(ja.a_2 call, ja.h_2 result);
}
