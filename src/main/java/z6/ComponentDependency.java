/*
 * Wraps one required class. c is the only way to make one, and equality is by identity because
 * equals is not overridden.
 */
package z6;

/** A component's dependency on a class. */
public class ComponentDependency {
    public final Class<?> a;

    private ComponentDependency(Class<?> a) {
        this.a = a;
    }

    public static ComponentDependency c(Class<?> type) {
        return new ComponentDependency(type);
    }
}
