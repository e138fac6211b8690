/*
 * Holds a name, the bundled query it labels and its read-time version. All three are final and set
 * once in the constructor.
 */
package app.bundle;

import app.model.SnapshotVersion;

/** A bundled query under its name, with the time it was read. */
public final class NamedQuery {
    public final String name;
    public final BundledQuery bundledQuery;
    public final SnapshotVersion readTime;

    public NamedQuery(String name, BundledQuery bundledQuery, SnapshotVersion readTime) {
        this.name = name;
        this.bundledQuery = bundledQuery;
        this.readTime = readTime;
    }
}
