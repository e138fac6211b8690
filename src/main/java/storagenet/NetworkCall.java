/*
 * Performs one GET and leaves its outcome in public fields: responseCode, stream, or exception.
 * Call perform first, read the stream, then call finish to disconnect. getHeader returns null
 * until a connection exists.
 */
package storagenet;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** One HTTP GET to a storage server: perform() keeps the response code, the headers and the body stream, or the failure. */
public class NetworkCall {
    public final String url;
    public int responseCode;
    public Exception exception;
    public InputStream stream;
    HttpURLConnection connection;

    public NetworkCall(String url) {
        this.url = url;
    }

    /** Sets the request's headers; the base sets none. */
    void prepare(HttpURLConnection connection) {
    }

    public void perform() {
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Subclasses set request headers here, before getResponseCode sends the request.
            prepare(connection);
            responseCode = connection.getResponseCode();
            // HttpURLConnection throws here for error statuses such as 404. responseCode can then
            // be set while stream stays null and exception holds the failure.
            stream = connection.getInputStream();
        } catch (IOException e) {
            exception = e;
        }
    }

    public String getHeader(String name) {
        return connection == null ? null : connection.getHeaderField(name);
    }

    public void finish() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
