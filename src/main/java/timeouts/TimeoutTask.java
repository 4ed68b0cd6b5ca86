package timeouts;

/**
 * A route session's timeout, armed by navigation.directions.RouteController.scheduleRefresh while no
 * camera request exists (kind 1, with the controller and the session it was armed for). What the
 * timeout does to the session is not given by the tree: its run throws AssertionError naming that.
 */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public TimeoutTask(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        throw new AssertionError("TimeoutTask kind " + kind + " not given by the tree");
    }
}
