/*
 * Both methods take the Context on each call instead of holding one.
 */
package versions;

import android.content.Context;

public interface VersionSource {
    int getVersion(Context context);

    int getFlags(Context context, boolean z);
}
