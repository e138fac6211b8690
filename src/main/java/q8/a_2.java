package q8;

/** Takes a provider once it exists. */
public interface a_2 {
    void e(b_2 provider);
}
