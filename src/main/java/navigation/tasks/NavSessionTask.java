/*
 * Works on the owner's LocationPipeline on behalf of NavListener. Kind 0 delivers the pending
 * updates held on the pipeline's metrics handle and in its H field to their stats targets. It also
 * records the pending maneuver adds and removes as distributions, and clears each source so a
 * repeat run reports nothing twice. Any other kind installs new pending updates. A null navigator
 * makes every kind a no-op.
 */
package navigation.tasks;

import app.stats.StatsSink;

import com.google.android.apps.gmm.location.navigation.LocationPipeline;

import common.CommonUtils;

import java.util.Iterator;

import metrics.MetricsKeys;

import app.navigation.proto2.ManeuverList;

import pending.PendingUpdate;

import app.clearcut.DistributionRecorder;

import threading.ThreadExecutors;

import v4.MetricsHandle;

public final class NavSessionTask implements Runnable {
    public final NavListener owner;
    public final int taskKind;

    public NavSessionTask(NavListener owner, int taskIndex) {
        this.taskKind = taskIndex;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0: {
                // navigator is read once per run into a local, so later changes to the owner's
                // field do not affect this run.
                LocationPipeline navigator = owner.navigator;
                if (navigator != null) {
                    ThreadExecutors executors = ThreadExecutors.instance;
                    executors.check(true);
                    executors.check(true);

                    // Hand over and clear the pending updates.
                    MetricsHandle handle = navigator.D;
                    PendingUpdate pending = handle.pending;
                    if (pending != null) {
                        // Each pending update's target, index and value go to notifyIndexChanged;
                        // the cast requires the target to be a StatsSink.
                        CommonUtils.notifyIndexChanged((StatsSink) pending.target, pending.index, pending.value);
                        handle.pending = null;
                    }

                    pending = navigator.H;
                    if (pending != null) {
                        CommonUtils.notifyIndexChanged((StatsSink) pending.target, pending.index, pending.value);
                        navigator.H = null;
                    }

                    ManeuverList maneuvers = navigator.f0;
                    if (maneuvers != null) {
                        StatsSink stats = navigator.stats;
                        DistributionRecorder addCounter = (DistributionRecorder) stats.get(MetricsKeys.PENDING_ADDS);

                        // Each entry in primary must be a Long and is recorded in the PENDING_ADDS
                        // distribution; entries in secondary feed PENDING_REMOVES the same way.
                        Iterator iter1 = maneuvers.primary.iterator();
                        while (iter1.hasNext()) addCounter.record((Long) ((Iterator<?>) iter1).next());

                        DistributionRecorder removeCounter = (DistributionRecorder) stats.get(MetricsKeys.PENDING_REMOVES);

                        Iterator iter2 = maneuvers.secondary.iterator();
                        while (iter2.hasNext()) removeCounter.record((Long) ((Iterator<?>) iter2).next());

                        navigator.f0 = null;
                    }
                }
                break;
            }
            default: {
                LocationPipeline navigator = owner.navigator;
                if (navigator != null) {
                    ThreadExecutors executors = ThreadExecutors.instance;
                    executors.check(true);
                    executors.check(true);

                    // Start new pending updates.
                    MetricsHandle handle = navigator.D;
                    // Both fields are overwritten, replacing any update still pending from an
                    // earlier start without delivering it.
                    handle.pending = new PendingUpdate(handle.stats, 24);

                    StatsSink stats = navigator.stats;
                    navigator.H = new PendingUpdate(stats, 26);
                }
                break;
            }
        }
    }
}
