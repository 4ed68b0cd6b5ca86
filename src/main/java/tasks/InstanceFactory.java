package tasks;

/**
 * The runnables that maps.camera.DelegatingSupplier schedules, by kind
 * (`new InstanceFactory(kind, target)`). Kind 18 is an impression flusher's periodic flush, scheduled at the
 * flush period once the flusher's first tracker exists. What a flush sends, and where, is not given by the tree
 * (the trackers' entries would go out as app.core.Mode.toProto messages, which is not given either): run()
 * throws, which ends the schedule. Kind 13 (the no-location task) waits out with DelegatingSupplier kind 0.
 */
public final class InstanceFactory implements Runnable {
    public final int kind;

    public InstanceFactory(int kind, Object target) {
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new AssertionError("not given by the tree: the impression flush (InstanceFactory kind " + kind + ")");
    }
}
