/*
 * A row consumer for QueryResult.forEach: it reads each row's first column and sets a shared
 * one-element flag array on a match.
 */
package datastore;

import android.database.Cursor;

import java.util.function.Consumer;

/** Sets found[0] when a data_migrations row names BUILD_OVERLAYS. */
public final class MigrationFlagReader implements Consumer<Cursor> {
    private final Boolean[] found;

    public MigrationFlagReader(Boolean[] found, int kind) {
        this.found = found;
    }

    @Override
    public void accept(Cursor row) {
        // Only TRUE is ever written, so a later row that does not match never clears the flag;
        // with no match, found[0] stays as the caller left it.
        if ("BUILD_OVERLAYS".equals(row.getString(0))) {
            found[0] = Boolean.TRUE;
        }
    }
}
