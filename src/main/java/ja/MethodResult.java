/*
 * The three ways to answer a method call.
 */
package ja;

/** Answers a method call: a not implemented, b an error, c a success. */
public interface MethodResult {
    void a();

    void b(String code, String message, Object details);

    void c(Object result);
}
