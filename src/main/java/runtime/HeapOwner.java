package runtime;

/**
 * The heap that holds a HeapNode.
 */
public interface HeapOwner {
}
