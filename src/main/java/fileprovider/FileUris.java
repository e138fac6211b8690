/*
 * Builds the content URIs that CacheFileProvider resolves, for files inside the app's cache
 * directory.
 */
package fileprovider;

import android.content.Context;
import android.net.Uri;
import java.io.File;

/** Content URIs for shared files. */
public final class FileUris {
    private FileUris() {
    }

    /** A content URI for a file of the app's cache folder, under the given authority. */
    public static Uri uriForFile(Context context, String authority, File file) {
        String cache = context.getCacheDir().getAbsolutePath();
        String path = file.getAbsolutePath();
        // The trailing slash stops a sibling folder such as "cache2" from matching, and it rejects
        // the cache directory itself.
        if (!path.startsWith(cache + "/")) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        return new Uri.Builder().scheme("content").authority(authority).appendPath("cache")
            .appendEncodedPath(Uri.encode(path.substring(cache.length() + 1), "/")).build();
    }
}
