/*
 * Orders nodes by priority alone, so equal priorities compare as equal. Long.compare avoids the
 * overflow that subtraction would hit, for example Long.MIN_VALUE against 1.
 */
package runtime;

/**
 * A heap entry; lower priority values come first. index is its slot in the owner's heap, or -1.
 */
public class HeapNode implements Comparable<HeapNode> {
    public final long priority;
    public int index = -1;
    public HeapOwner owner;

    public HeapNode(long priority) {
        this.priority = priority;
    }

    public void setOwner(HeapOwner owner) {
        this.owner = owner;
    }

    @Override
    public int compareTo(HeapNode other) {
        return Long.compare(priority, other.priority);
    }
}
