package d8;

import android.content.Context;
import java.io.File;

/** Local persistence: e0 clears a database's stored files. */
public final class r0_2 {
    private r0_2() {
    }

    /** Deletes the database directory named by the id and key under the context's files; a failure is a y7.g0_2. */
    public static void e0(Object databaseId, Object persistenceKey, Object context) throws y7.g0_2 {
        File dir = new File(((Context) context).getFilesDir(), "firestore/" + persistenceKey + "/" + databaseId);
        delete(dir);
    }

    private static void delete(File file) throws y7.g0_2 {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new y7.g0_2("Failed to delete " + file);
        }
    }
}
