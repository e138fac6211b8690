/*
 * One method, m, is given a completer; what it returns tags the future.
 */
package p2;

/** Attaches a completer; the value returned tags the future. */
public interface FutureResolver {
    Object m(FutureCompleter completer);
}
