package labels;

import app.future.BaseFuture;
import app.future.ClockSource;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The labeler's worker (LabelController.initRenderer submits it to its pool): it sleeps until
 * invalidate wakes it or destroy stops it; each wake applies the queued tile ops (1 evict: the
 * entry leaves the labeler, 2 load: it joins, 3 release: its labels changed, it stays and is read
 * again) and runs one label pass (LabelPassState: started, the pipeline's placement through the
 * camera at the last pose, then idle with its waiting callbacks run on the callback executor).
 * started is set once future holds the submitted run.
 */
public final class TaskSlot implements Callable {
    public final LabelController controller;
    public final FlagWrapper pipeline;
    public final ClockSource executor;
    public final Executor callbackExecutor;
    public final BaseFuture future = new BaseFuture();
    public volatile boolean started;
    public boolean stopRequested;
    public boolean wakeRequested;

    public TaskSlot(LabelController controller, FlagWrapper pipeline, ClockSource executor, Executor callbackExecutor) {
        this.controller = controller;
        this.pipeline = pipeline;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public Object call() throws InterruptedException {
        while (true) {
            synchronized (this) {
                while (!wakeRequested && !stopRequested) {
                    wait();
                }
                if (stopRequested) {
                    return null;
                }
                wakeRequested = false;
            }
            applyOps();
            runPass();
        }
    }

    private void applyOps() {
        ArrayList ops;
        synchronized (controller.lock) {
            ops = controller.pendingOps;
            controller.pendingOps = controller.processingOps;
            controller.processingOps = ops;
        }
        for (Object item : ops) {
            LabelOp op = (LabelOp) item;
            synchronized (controller) {
                if (op.kind == 2) {
                    if (!controller.deferredOps.contains(op.entry)) {
                        controller.deferredOps.add(op.entry);
                        op.entry.register(controller);
                    }
                } else if (op.kind != 3 && controller.deferredOps.remove(op.entry)) {
                    op.entry.unregister(controller);
                }
            }
            op.entry = null;
            op.kind = 0;
            controller.opPool.release(op);
        }
        ops.clear();
    }

    private void runPass() {
        LabelPassState state = controller.passState;
        state.startPass();
        RenderPair pair = (RenderPair) controller.renderTask.get();
        if (pair != null) {
            ArrayList entries;
            app.camera2.CameraPosition position;
            com.google.android.libraries.geo.mapcore.internal.model.au_2 type;
            synchronized (controller) {
                entries = new ArrayList(controller.deferredOps);
                position = controller.mapState.position;
                type = controller.mapState.mapType;
            }
            // The pass labels through the worker's camera copy, moved to the pose the frames last handed on.
            if (position != null) {
                pair.camera.setPosition(position);
            }
            pipeline.placeLabels(entries, pair.camera, type);
        }
        ArrayList done;
        synchronized (state) {
            state.passStarted = false;
            done = new ArrayList(state.pendingListeners);
            state.pendingListeners.clear();
            if (!state.passPending) {
                state.taskRunner.publishIfChanged(Boolean.TRUE);
            }
        }
        for (Object task : done) {
            callbackExecutor.execute(((PendingTask) task).runnable);
        }
    }
}
