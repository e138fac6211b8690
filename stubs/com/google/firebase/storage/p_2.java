// Stand-in for a Cloud Storage reference, with its listing pages in memory.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class p_2 {
    public final Map<String, h_2> pages = new HashMap<>();

    /** The listing page with the token (no server is reachable: pages are held here). */
    public Task<Object> c(Integer maxResults, String pageToken) {
        h_2 page = pages.get(pageToken);
        return page != null ? Tasks.forResult(page) : Tasks.forException(new IllegalArgumentException("No page " + pageToken));
    }
}
