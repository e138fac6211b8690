/*
 * An empty class with no state, so instances differ only by identity.
 */
package app.query;

public class Query {
}
