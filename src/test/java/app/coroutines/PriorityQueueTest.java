/*
 * Tests a binary min-heap of HeapNode items. fill adds the given keys in order and returns the
 * nodes, so tests can check where each one ended up. assertHeap walks every live slot and checks
 * that each node's index field matches its slot and that no parent is greater than its child. The
 * tests cover adding (owner link and array growth), removal at arbitrary slots, siftUp after a
 * manual swap, and swap's index bookkeeping.
 */
package app.coroutines;

import static org.junit.Assert.*;

import org.junit.Test;
import runtime.HeapNode;

public class PriorityQueueTest {
    PriorityQueue q = new PriorityQueue();

    HeapNode[] fill(long... keys) {
        HeapNode[] nodes = new HeapNode[keys.length];
        for (int i = 0; i < keys.length; i++) {
            q.add(nodes[i] = new HeapNode(keys[i]));
        }
        return nodes;
    }

    /**
     * Size is read through the queue's SIZE_UPDATER. The parent of slot i is (i - 1) / 2, so slots
     * 3 and 4 are both checked against slot 1.
     */
    void assertHeap() {
        int size = PriorityQueue.SIZE_UPDATER.get(q);
        for (int i = 0; i < size; i++) {
            assertEquals(i, q.heap[i].index);
            assertTrue(i == 0 || q.heap[(i - 1) / 2].compareTo(q.heap[i]) <= 0);
        }
    }

    @Test
    public void add() {
        HeapNode[] n = fill(5, 3, 8, 1, 7);
        // Key 1 was the fourth key added, yet it must end up at the root.
        assertSame(n[3], q.heap[0]);
        assertSame(q, n[0].owner);
        assertEquals(8, q.heap.length);
        assertHeap();
    }

    @Test
    public void removeAt() {
        HeapNode[] n = fill(1, 5, 2, 6, 7, 3, 4);
        assertSame(n[0], q.removeAt(0));
        assertEquals(-1, n[0].index);
        assertNull(n[0].owner);
        assertSame(n[3], q.removeAt(3));
        assertSame(n[4], q.removeAt(4));
        // Three removals from seven nodes leave four live nodes, and the vacated slot 4 must be
        // nulled.
        assertEquals(4, PriorityQueue.SIZE_UPDATER.get(q));
        assertNull(q.heap[4]);
        assertHeap();
    }

    @Test
    public void siftUp() {
        HeapNode[] n = fill(1, 2, 3);
        // Swapping puts key 3 at the root and breaks heap order; siftUp from slot 2 must move it
        // back.
        q.swap(0, 2);
        q.siftUp(2);
        assertSame(n[2], q.heap[2]);
        assertHeap();
    }

    @Test
    public void swap() {
        HeapNode[] n = fill(1, 2);
        q.swap(0, 1);
        assertSame(n[1], q.heap[0]);
        assertEquals(1, n[0].index);
    }
}
