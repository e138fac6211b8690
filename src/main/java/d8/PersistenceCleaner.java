/*
 * Deletes one database's stored files depth-first under the app's files directory, throwing
 * y7.DatabaseException when any file or folder cannot be removed.
 */
package d8;

import android.content.Context;
import java.io.File;

/** Local persistence: e0 clears a database's stored files. */
public final class PersistenceCleaner {
    private PersistenceCleaner() {
    }

    /** Deletes the database directory named by the id and key under the context's files; a failure is a y7.DatabaseException. */
    public static void e0(Object databaseId, Object persistenceKey, Object context) throws y7.DatabaseException {
        // The path is firestore/key/id under filesDir, with both arguments joined through their
        // toString; key k and id d give filesDir/firestore/k/d.
        File dir = new File(((Context) context).getFilesDir(), "firestore/" + persistenceKey + "/" + databaseId);
        delete(dir);
    }

    private static void delete(File file) throws y7.DatabaseException {
        // listFiles returns null for a plain file or a missing path, which ends the recursion
        // there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children are removed first because a directory must be empty before it can be deleted; a
        // missing path is skipped, so clearing twice does not fail.
        if (file.exists() && !file.delete()) {
            throw new y7.DatabaseException("Failed to delete " + file);
        }
    }
}
