/*
 * Keeps HeapNode entries in an array ordered as a binary min-heap: the node at slot i has children
 * at 2i+1 and 2i+2 and compares no greater than either. add and removeAt change the count through
 * SIZE_UPDATER and restore order with siftUp or the sift-down loop. swap keeps every node's index
 * field equal to its slot. add sets a node's owner, and removeAt clears the owner and sets index
 * to -1.
 */
package app.coroutines;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import runtime.HeapNode;
import runtime.HeapOwner;

/**
 * Array-backed binary min-heap; the element count is read and written through SIZE_UPDATER.
 */
public class PriorityQueue implements HeapOwner {
    /**
     * The updater finds the field by the name given here, so renaming _size$volatile without
     * changing this string fails when the class is loaded.
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(PriorityQueue.class, "_size$volatile");
    private volatile int _size$volatile;

    /**
     * Slots 0 to size - 1 hold nodes and the rest are null. The array is allocated on the first
     * add.
     */
    public HeapNode[] heap;

    public final void add(HeapNode heapNode) {
        HeapNode[] heapNodeArr;
        heapNode.setOwner((HeapOwner) this);
        HeapNode[] heapNodeArr2 = this.heap;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        if (heapNodeArr2 == null) {
            heapNodeArr = new HeapNode[4];
            this.heap = heapNodeArr;
        } else if (atomicIntegerFieldUpdater.get(this) >= heapNodeArr2.length) {
            heapNodeArr = Arrays.copyOf(heapNodeArr2, atomicIntegerFieldUpdater.get(this) * 2);
            this.heap = heapNodeArr;
        } else {
            heapNodeArr = heapNodeArr2;
        }
        // The new node goes in the first free slot, which is the old size, and then rises past any
        // larger parents.
        int index = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, index + 1);
        heapNodeArr[index] = heapNode;
        heapNode.index = index;
        siftUp(index);
    }

    /**
     * Shrinks the count first, then swaps the target with the last node and returns the node left
     * just past the end. Example with 3 nodes and index 0: the count drops to 2 and slots 0 and 2
     * swap. The sift-down compares slot 0 only with slot 1, because slot 2 is now past the end,
     * and the old root is detached from slot 2.
     */
    public final HeapNode removeAt(int index) {
        HeapNode[] nodeArr = this.heap;
        Objects.requireNonNull(nodeArr);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        siftDone:
        {
            // When index is already the last slot, no reordering is needed and the node is simply
            // detached below.
            if (index < atomicIntegerFieldUpdater.get(this)) {
                swap(index, atomicIntegerFieldUpdater.get(this));
                int parent = (index - 1) / 2;
                // A node moved in from the end can be smaller than its new parent; in that case it
                // rises and the downward pass is skipped.
                if (index > 0) {
                    HeapNode heapNode = nodeArr[index];
                    Objects.requireNonNull(heapNode);
                    HeapNode parentNode = nodeArr[parent];
                    Objects.requireNonNull(parentNode);
                    if (heapNode.compareTo(parentNode) < 0) {
                        swap(index, parent);
                        siftUp(parent);
                        break siftDone;
                    }
                }
                // Move the swapped-in node down towards the leaves.
                while (true) {
                    int child = index * 2;
                    int left = child + 1;
                    if (left >= atomicIntegerFieldUpdater.get(this)) {
                        break;
                    }
                    HeapNode[] current = this.heap;
                    Objects.requireNonNull(current);
                    // child now holds the right child, 2i+2. The right child is picked only when
                    // it is strictly smaller than the left, so ties go left.
                    child += 2;
                    if (child < atomicIntegerFieldUpdater.get(this)) {
                        HeapNode rightNode = current[child];
                        Objects.requireNonNull(rightNode);
                        HeapNode leftNode = current[left];
                        Objects.requireNonNull(leftNode);
                        if (rightNode.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    HeapNode heapNode = current[index];
                    Objects.requireNonNull(heapNode);
                    HeapNode childNode = current[child];
                    Objects.requireNonNull(childNode);
                    // Stops once the node is no greater than its smaller child, so equal keys are
                    // not swapped.
                    if (heapNode.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        // After the swaps, the removed node sits at the old last slot, which is now index size.
        // Clearing that slot leaves no stale reference in the array.
        HeapNode removed = nodeArr[atomicIntegerFieldUpdater.get(this)];
        Objects.requireNonNull(removed);
        removed.setOwner(null);
        removed.index = -1;
        nodeArr[atomicIntegerFieldUpdater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int index) {
        while (index > 0) {
            HeapNode[] nodeArr = this.heap;
            Objects.requireNonNull(nodeArr);
            int parent = (index - 1) / 2;
            HeapNode heapNode = nodeArr[parent];
            Objects.requireNonNull(heapNode);
            HeapNode heapNode2 = nodeArr[index];
            Objects.requireNonNull(heapNode2);
            // Equal priorities stop the climb, so a node added after an equal one does not pass
            // it.
            if (((Comparable)heapNode).compareTo(heapNode2) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    /**
     * Both index fields are updated along with the array, so removeAt can be given a node's index
     * field and find that node there.
     */
    public final void swap(int first, int second) {
        HeapNode[] nodeArr = this.heap;
        Objects.requireNonNull(nodeArr);
        HeapNode heapNode = nodeArr[second];
        Objects.requireNonNull(heapNode);
        HeapNode heapNode2 = nodeArr[first];
        Objects.requireNonNull(heapNode2);
        nodeArr[first] = heapNode;
        nodeArr[second] = heapNode2;
        heapNode.index = first;
        heapNode2.index = second;
    }
}
