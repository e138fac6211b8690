/*
 * A single-method callback; Edge.accept forwards each delivered value to it.
 */
package processing;

/** Takes what an edge delivers. */
public interface Consumer {
    void accept(Object value);
}
