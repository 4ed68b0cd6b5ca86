/*
 * Render callback that the manager installs when it is disabled, pushing the manager's callout
 * snapshot to one marker dispatcher on each frame.
 */
package navigation.callout;

import app.camera.MapCamera;

import collect.ImmutableMap;

import com.google.android.libraries.geo.mapcore.internal.model.au_2;

import app.future.Scheduler;

import java.util.concurrent.atomic.AtomicBoolean;

import map.render.RenderCallback;

import app.map3.MarkerDispatcher;

import app.runner.DispatchRunnable;

/**
 * Render callback that pushes the current callout snapshot to a
 * marker dispatcher.
 */
public final class FrameSyncListener implements RenderCallback {
    public final CalloutManager owner;
    public final MarkerDispatcher target;

    public FrameSyncListener(CalloutManager owner, MarkerDispatcher target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onRender(MapCamera camera, au_2 projection) {
        CalloutManager owner = this.owner;
        AtomicBoolean layoutDirty = owner.layoutDirty;
        AtomicBoolean pendingChange = owner.pendingChange;
        
        // Both flags are read and cleared on each frame. The push is skipped only when
        // pendingChange was set and layoutDirty was not. When both are clear, it still pushes.
        boolean layoutWasDirty = pendingChange.getAndSet(false);
        boolean contentDirty = layoutDirty.getAndSet(false);
        
        if (layoutWasDirty && !contentDirty) {
            return;
        }

        MarkerDispatcher target = this.target;
        ImmutableMap snapshot = owner.buildSnapshot();

        synchronized (target) {
            target.pendingCallback = snapshot;
        }

        // Hands off the snapshot the same way updateCallouts does: inline while the dispatcher is
        // loading, otherwise queued on its serial executor.
        if (target.loading) {
            target.updateAll();
        } else {
            DispatchRunnable task = new DispatchRunnable(28, target);
            ((Scheduler) target.serialExecutor).execute(task);
        }
    }
}
