package p2;

/** Attaches a completer; the value returned tags the future. */
public interface c_2 {
    Object m(b_2 completer);
}
