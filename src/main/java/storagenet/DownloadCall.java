/*
 * Builds its URL by joining server and path with no separator added, so one of the two must supply
 * the slash.
 */
package storagenet;

import java.net.HttpURLConnection;

/** Downloads an object from a storage server, from a byte offset on. */
public final class DownloadCall extends NetworkCall {
    public final long offset;

    public DownloadCall(String path, String server, long offset) {
        super(server + path);
        this.offset = offset;
    }

    @Override
    void prepare(HttpURLConnection connection) {
        // An offset of 0 fetches the whole object; 1024 sends "bytes=1024-", asking for everything
        // from byte 1024 on.
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
    }
}
