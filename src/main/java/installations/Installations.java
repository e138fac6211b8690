/*
 * Reads the installation id from preferences under key fid, making and saving one on the first
 * call.
 */
package installations;

import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/** The installation id, kept in preferences. */
public class Installations implements InstallationsApi {
    public final SharedPreferences store;

    public Installations(SharedPreferences store) {
        this.store = store;
    }

    /** The installation id, made and stored on first use. */
    public synchronized Task<String> getId() {
        String id = store.getString("fid", null);
        if (id == null) {
            // A random UUID without its dashes, 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            // apply updates memory at once and writes to disk later, so the next getId already
            // finds this id.
            store.edit().putString("fid", id).apply();
        }
        // Returns a task that is already complete.
        return Tasks.forResult(id);
    }
}
