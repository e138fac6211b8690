/*
 * An empty class with no fields, so instances differ only by identity.
 */
package app.priority;

public class PrioritizedItem {
}
