/*
 * Only a mutable map from document key to batch id; callers read and update it directly.
 */
package datastore;

import java.util.HashMap;
import java.util.Map;

/** Per-user overlays: each document key maps to the largest batch id that touches it. */
public class OverlayCache {
    public final Map<Object, Integer> overlays = new HashMap<>();
}
