/*
 * Adds nothing to ThreeSlotNode; it passes kind and flag unchanged to the parent constructor.
 */
package format;

import androidx.lifecycle.ThreeSlotNode;

/** A text-builder entry printed even when its value is null. */
public class AlwaysShownValue extends ThreeSlotNode {
    public AlwaysShownValue(int kind, boolean flag) {
        super(kind, flag);
    }
}
