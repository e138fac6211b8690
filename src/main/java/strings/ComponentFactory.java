/*
 * Static helpers that forward to components.ComponentFactory.concat. concatNumber takes the number
 * first, yet places its decimal text after the text argument.
 */
package strings;

/** Two-part joins over components.ComponentFactory. */
public interface ComponentFactory extends components.ComponentFactory {
    static String concat(String first, String second) {
        return components.ComponentFactory.concat(first, second);
    }

    /** The text followed by the number: (24, "Size: ") gives "Size: 24". */
    static String concatNumber(int number, String text) {
        return components.ComponentFactory.concat(text, Integer.toString(number));
    }
}
