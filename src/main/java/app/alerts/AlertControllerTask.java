package app.alerts;

/**
 * The alert controller's tasks. Kind 1 (a directions fetcher's request for more route data) has
 * no body in the tree: it throws, naming what is missing.
 */
public final class AlertControllerTask implements Runnable {
    public final AlertController controller;
    public final int kind;

    public AlertControllerTask(AlertController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new AssertionError("AlertControllerTask kind " + kind + ": its body is not in the tree");
    }
}
