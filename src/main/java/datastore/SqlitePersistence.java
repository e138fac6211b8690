/*
 * Wraps one SQLiteDatabase: query and execute pass SQL straight through, while mutation queues and
 * overlay caches are made lazily per user uid and then reused for that uid. One document cache is
 * shared by all users.
 */
package datastore;

import android.database.sqlite.SQLiteDatabase;

import app.datastore.LocalDocumentStore;

import auth.User;

import java.util.HashMap;
import java.util.Map;

import sync.MutationQueue;

/** The SQLite store, with per-user mutation queues and overlay caches. */
public class SqlitePersistence {
    public final SQLiteDatabase db;
    public final DocumentCache documentCache = new DocumentCache();
    /**
     * Keyed by uid, so two User objects with the same uid share one queue, and likewise one
     * overlay cache below.
     */
    private final Map<String, MutationQueue> queues = new HashMap<>();
    private final Map<String, OverlayCache> overlays = new HashMap<>();

    public SqlitePersistence(SQLiteDatabase db) {
        this.db = db;
    }

    public QueryResult query(String sql) {
        return new QueryResult(db, sql);
    }

    public void execute(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    /** No separate index is kept: the user scopes the queue. */
    public Object indexManager(User user) {
        return user;
    }

    public LocalDocumentStore mutationQueue(User user, Object indexManager) {
        // The indexManager argument does not affect the result; the queue is chosen by uid alone.
        return queues.computeIfAbsent(user.uid, uid -> new MutationQueue());
    }

    public OverlayCache overlayCache(User user) {
        return overlays.computeIfAbsent(user.uid, uid -> new OverlayCache());
    }
}
