/*
 * A one-method contract that returns a component's saved state as a Bundle.
 */
package savedstate;

import android.os.Bundle;

/** Saves a component's state into a Bundle. */
public interface StateSaver {
    Bundle saveState();
}
