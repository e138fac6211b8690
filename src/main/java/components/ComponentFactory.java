/*
 * getComponents builds from a container; concat joins parts with no separator, so ("a", "b") gives
 * "ab".
 */
package components;

public interface ComponentFactory {
    Object getComponents(ComponentContainer container);

    static String concat(String... parts) {
        return String.join("", parts);
    }
}
