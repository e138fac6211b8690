/*
 * An empty type, used as the type of ComponentRegistry's indexManager field.
 */
package app.datastore;

public class IndexManager {
}
