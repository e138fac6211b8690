/*
 * Always answers with the stored current result in an already completed task; forceRefresh has no
 * effect, and replacing current changes later answers.
 */
package appcheckimpl;

import appcheck.AppCheckProvider;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The App Check provider: answers the token it currently holds. */
public class DefaultAppCheck implements AppCheckProvider {
    public AppCheckResult current;

    public DefaultAppCheck(AppCheckResult current) {
        this.current = current;
    }

    public Task<AppCheckResult> getToken(boolean forceRefresh) {
        return Tasks.forResult(current);
    }
}
