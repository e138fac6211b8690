// Stand-in for the storage service's object reference: an object's path on a storage server,
// with its listing pages in memory.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class p_2 {
    /** The server. */
    public final StorageServer b;
    final String path;
    public final Map<String, h_2> pages = new HashMap<>();

    public p_2() {
        this(null, null);
    }

    public p_2(StorageServer b, String path) {
        this.b = b;
        this.path = path;
    }

    /** The object's path on the server. */
    public String b() {
        return path;
    }

    /** The listing page with the token (no server is reachable: pages are held here). */
    public Task<Object> c(Integer maxResults, String pageToken) {
        h_2 page = pages.get(pageToken);
        return page != null ? Tasks.forResult(page) : Tasks.forException(new IllegalArgumentException("No page " + pageToken));
    }
}
