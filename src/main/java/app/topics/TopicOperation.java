/*
 * Holds one topic operation and renders it in the stored queue form, e.g. "S" and "news" give
 * "S!news".
 */
package app.topics;

/** A topic subscribe ("S") or unsubscribe ("U") operation. */
public final class TopicOperation {
    public final String operation;
    public final String topic;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }

    /** The queue form: operation and topic joined by "!". */
    public String serialize() {
        return operation + "!" + topic;
    }
}
