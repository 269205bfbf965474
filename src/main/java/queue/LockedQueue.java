/*
 * Bundles a capacity, a linked list of items and a read-write lock; with no methods here, any
 * locking or bound checks happen in code that uses these fields.
 */
package queue;

import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockedQueue<E> {
    public final int capacity;
    public final LinkedList<E> items;
    public final ReentrantReadWriteLock lock;

    public LockedQueue(int capacity) {
        this.capacity = capacity;
        this.items = new LinkedList<>();
        this.lock = new ReentrantReadWriteLock();
    }
}
