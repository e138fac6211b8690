/*
 * Callback pair for message responses and errors; each returns a boolean that TaskResultHandler
 * sets true only when it acted.
 */
package messaging;

import responses.MessageResponse;

public interface ResponseHandler {
    boolean onResponse(MessageResponse response);

    boolean onError(Exception exception);
}
