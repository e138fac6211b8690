/*
 * Holds the segment list it is given, without copying or checking it.
 */
package app.model;

import java.util.List;

/** A collection's path, as segments. */
public class ResourcePath {
    public final List<String> segments;

    public ResourcePath(List<String> segments) {
        this.segments = segments;
    }
}
