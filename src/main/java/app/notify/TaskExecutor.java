package app.notify;

/**
 * An executor setting the maps component keeps as its default (app.maps3.ExecutorHolder.DEFAULT_EXECUTOR,
 * built once as new TaskExecutor(6)). Written from that one caller: no member is read anywhere in the
 * tree, so it keeps nothing of the number it is made with; what the number selects is not given.
 */
public final class TaskExecutor {
    public TaskExecutor(int kind) {
    }
}
