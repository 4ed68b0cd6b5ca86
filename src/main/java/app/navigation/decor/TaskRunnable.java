/*
 * Calls refreshState() on the target DecorationController when run. Every taskId, including values
 * with no case of their own, does exactly the same thing, so the id does not change behaviour.
 */
package app.navigation.decor;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final DecorationController target;

    public TaskRunnable(DecorationController decorationController, int taskId) {
        this.taskId = taskId;
        this.target = decorationController;
    }

    @Override
    public final void run() {
        int executionId = this.taskId;
        // ResultCallback builds ids 0 and 1. A new id needs no case of its own, because the
        // default branch also refreshes.
        switch (executionId) {
            case 0: {
                DecorationController decorationController = this.target;
                decorationController.refreshState();
                break;
            }
            case 1: {
                DecorationController decorationController = this.target;
                decorationController.refreshState();
                break;
            }
            case 2: {
                DecorationController decorationController = this.target;
                decorationController.refreshState();
                break;
            }
            case 3: {
                DecorationController decorationController = this.target;
                decorationController.refreshState();
                break;
            }
            default: {
                DecorationController decorationController = this.target;
                decorationController.refreshState();
            }
        }
    }
}
