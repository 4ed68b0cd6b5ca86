/*
 * Doubly linked list of ServiceHolder nodes where primary holds the task, secondary points toward
 * the tail and tertiary toward the head; ThrottledExecutor pushes at the head itself and removes
 * nodes through unlink.
 */
package app.queue;

import app.core4.ServiceHolder;

import app.dispatch.TaskRunnable;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Doubly linked queue of tasks.
 */
public final class LinkedNodeQueue implements Iterable {
    public int size;
    public int modCount;
    public ServiceHolder head;
    public ServiceHolder tail;

    /**
     * Detaches node, patching head or tail when it sat at an end, and returns its task; a null
     * node, such as the tail of an empty queue, throws NoSuchElementException.
     */
    public Object unlink(ServiceHolder node) {
        if (node == null) {
            throw new NoSuchElementException();
        }
        this.size--;
        this.modCount++;
        ServiceHolder prev = (ServiceHolder) node.tertiary;
        ServiceHolder next = (ServiceHolder) node.secondary;
        if (prev != null) {
            prev.secondary = next;
        } else {
            this.head = next;
        }
        if (node.secondary != null) {
            next.tertiary = prev;
        } else {
            this.tail = prev;
        }
        node.secondary = null;
        node.tertiary = null;
        return (TaskRunnable) node.primary;
    }

    @Override
    public Iterator iterator() {
        return new QueueIterator(this);
    }
}
