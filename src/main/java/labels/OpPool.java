package labels;

import java.util.ArrayDeque;

/**
 * The labeler's pool of spare ops (LabelController: 10 kept at most, none made ahead, named for
 * its logs): acquire hands a spare op or a new one, release keeps one while there is room.
 */
public final class OpPool {
    public final int capacity;
    public final String name;
    private final ArrayDeque<LabelOp> spare = new ArrayDeque<>();

    public OpPool(int capacity, int initialSize, String name) {
        this.capacity = capacity;
        this.name = name;
        for (int i = 0; i < initialSize && i < capacity; i++) {
            spare.push(new LabelOp());
        }
    }

    public synchronized Object acquire() {
        LabelOp op = spare.poll();
        return op != null ? op : new LabelOp();
    }

    public synchronized void release(Object op) {
        if (spare.size() < capacity) {
            spare.push((LabelOp) op);
        }
    }
}
