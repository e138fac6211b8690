/*
 * Declares no fields or methods of its own.
 */
package app.query;

public class QueryContext {
}
