package app.notify;

/**
 * An executor setting the maps component keeps as its default (app.maps3.ExecutorHolder.DEFAULT_EXECUTOR,
 * built once as new TaskExecutor(6)). Written from that one caller: it stores the number it is made with;
 * no member is read anywhere in the tree, and what the number selects is not given.
 */
public final class TaskExecutor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }
}
