/*
 * Records every intent passed to a in arrival order, keeping duplicates and nulls.
 */
package x8;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

/** A new-intent listener: a takes each intent. */
public class NewIntentListener {
    public final List<Intent> received = new ArrayList<>();

    public void a(Intent intent) {
        received.add(intent);
    }
}
