/*
 * Holds its source in one untyped public field, null until set.
 */
package callbacks;

/** The buffer-provider callback of an audio source. */
public class AudioSourceCallback {
    public Object source;
}
