package app.async;

import java.util.ArrayDeque;

/** Queue of pending listener entries. */
public final class TaskQueue {
    /**
     * ArrayDeque rejects null elements, so a null from poll always means the queue is empty.
     */
    public final ArrayDeque queue = new ArrayDeque();
}
