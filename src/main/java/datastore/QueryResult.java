/*
 * Pairs a database with SQL text and runs it lazily: cursor() opens a fresh raw query on each
 * call, and forEach walks its rows.
 */
package datastore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Consumer;

/** A query to run on the database. */
public final class QueryResult {
    private final SQLiteDatabase db;
    private final String sql;

    public QueryResult(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    /**
     * The caller owns the returned cursor and must close it; no bind arguments are passed.
     */
    public Cursor cursor() {
        return db.rawQuery(sql, null);
    }

    /** Hands each row to the consumer. */
    public void forEach(Consumer<Cursor> consumer) {
        // Try-with-resources closes the cursor even if the consumer throws; the consumer gets the
        // same cursor moved row by row, so it must not keep it.
        try (Cursor cursor = cursor()) {
            while (cursor.moveToNext()) {
                consumer.accept(cursor);
            }
        }
    }
}
