package format;

import androidx.lifecycle.a1_2;

/** A text-builder entry printed even when its value is null. */
public class AlwaysShownValue extends a1_2 {
    public AlwaysShownValue(int kind, boolean flag) {
        super(kind, flag);
    }
}
