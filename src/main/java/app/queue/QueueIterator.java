package app.queue;

import app.core4.ServiceHolder;

import app.dispatch.TaskRunnable;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Fail-fast iterator over the tasks in a {@link LinkedNodeQueue}: {@link #next} throws
 * ConcurrentModificationException if the queue was modified after the iterator was created.
 */
public final class QueueIterator implements Iterator {
    public final LinkedNodeQueue queue;
    public final int expectedModCount;
    public ServiceHolder nextNode;

    public QueueIterator(LinkedNodeQueue linkedQueue) {
        this.queue = linkedQueue;
        // Snapshot of modCount. Any add or unlink after construction makes next() throw.
        this.expectedModCount = linkedQueue.modCount;
        this.nextNode = linkedQueue.head;
    }

    @Override
    public boolean hasNext() {
        // Does not check modCount. Only next() fails fast.
        return nextNode != null;
    }

    @Override
    public Object next() {
        ServiceHolder node = nextNode;

        if (node == null) {
            throw new NoSuchElementException();
        }
        if (queue.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        TaskRunnable task = (TaskRunnable) node.primary;
        // secondary is the link toward tail, so iteration runs from head (newest) to tail.
        nextNode = (ServiceHolder) node.secondary;
        return task;
    }
}
