/*
 * Only a public list that collects linked outputs, such as those EdgeCallback adds on success.
 */
package dualsurface;

import java.util.ArrayList;
import java.util.List;

/** Draws two camera inputs into shared outputs; holds the outputs linked to it. */
public class DualSurfaceProcessor {
    public final List<Object> outputs = new ArrayList<>();
}
