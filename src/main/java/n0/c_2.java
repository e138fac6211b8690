package n0;

/** Hears a future's outcome: onSuccess with its value, a with its failure. */
public interface c_2 {
    void onSuccess(Object value);

    void a(Throwable failure);
}
