/*
 * Holds a persistence object, which is null until assigned.
 */
package migration;

/** Runs the store's pending data migrations. */
public class DataMigrations {
    public Object persistence;
}
