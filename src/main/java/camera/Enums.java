/*
 * Turns an audio source state number into the case index that a switch over those states uses.
 */
package camera;

/** Switch maps over the audio source states. */
public final class Enums {
    private Enums() {
    }

    /** Started (2) maps to 1, released (3) to 2, any other state to 3. */
    public static int ordinal(int state) {
        return state == 2 ? 1 : state == 3 ? 2 : 3;
    }
}
