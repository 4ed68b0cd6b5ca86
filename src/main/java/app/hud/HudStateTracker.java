/*
 * Counts navigation-state changes and JNI returns, tracks the longest gap between state changes
 * and the highest JNI latency, and publishes each update as a new HudState. Each recorder reads
 * the current HudState from the holder's observable state. It rewrites only its own fields through
 * a copyWith mask and publishes the result through the holder's TaskRunner. When there is no
 * holder or no current state, only the call counters change, plus the last-call time for state
 * changes.
 */
package app.hud;

import app.async.DeferredFuture;
import app.async.TaskRunner;
import app.sqlite.ActionHandler;
import app.time.TimeSpan;

import android.app.Application;

import checks.NullChecks;

import config.suppliers.LazyHandleProvider;

import app.settings.GmmSettings;

public final class HudStateTracker {
    public final ActionHandler stateHolder;
    public final Application application;
    public final TimeSpan clock;
    public final GmmSettings gmmSettings;
    /**
     * Raised only while a HudState is being published, so latencies seen without a holder never
     * reach the maximum; the same holds for maxTimeBetweenCallsMs.
     */
    public long maxJniReturnLatencyUs;
    public int stateChangedCount;
    public int jniReturnCount;
    public long lastCallTimeMs;
    public long maxTimeBetweenCallsMs;

    public HudStateTracker(final GmmSettings gmmSettings, final Application application, final TimeSpan clock, final LazyHandleProvider navOrchestratorParams) {
        this.lastCallTimeMs = 0L;
        this.stateChangedCount = 0;
        this.maxTimeBetweenCallsMs = 0L;
        this.jniReturnCount = 0;
        this.maxJniReturnLatencyUs = 0L;
        this.stateHolder = null;
        NullChecks.checkNotNullArg("gmmSettings", gmmSettings);
        NullChecks.checkNotNullArg("clock", clock);
        NullChecks.checkNotNullArg("navOrchestratorParams", navOrchestratorParams);
        this.gmmSettings = gmmSettings;
        this.application = application;
        this.clock = clock;
    }

    public final void recordStateChanged() {
        ++this.stateChangedCount;
        final TimeSpan clock = this.clock;
        final ActionHandler stateHolder = this.stateHolder;
        if (stateHolder != null) {
            final TaskRunner taskRunner = (TaskRunner) stateHolder.target;
            final DeferredFuture observableState = (DeferredFuture) taskRunner.owner;
            NullChecks.checkNotNullValue("getObservableState(...)", observableState);
            final HudState hudState = (HudState) observableState.getValue();
            if (hudState != null) {
                long n;
                // A lastCallTimeMs of 0 marks the first call, which reports a gap of 0. Otherwise,
                // for example, a last call at 1000 and a current time of 1250 give a gap of 250,
                // which becomes the maximum if it exceeds the old one.
                if ((n = this.lastCallTimeMs) > 0L) {
                    n = clock.start().toEpochMilli() - this.lastCallTimeMs;
                    if (n > this.maxTimeBetweenCallsMs) {
                        this.maxTimeBetweenCallsMs = n;
                    }
                }
                else {
                    n = 0L;
                }
                // Mask 4053 keeps the JNI fields and the synthesis counters from the current state
                // and replaces the gap, the count and the maximum gap.
                taskRunner.publish(HudState.copyWith(hudState, n, 0L, this.stateChangedCount, 0, this.maxTimeBetweenCallsMs, 0L, 0, 0, 4053));
            }
        }
        // Stamped on every call, even when nothing was published, so the next gap is always
        // measured from this call.
        this.lastCallTimeMs = clock.start().toEpochMilli();
    }

    public final void recordJniReturn(final long jniReturnLatencyUs) {
        ++this.jniReturnCount;
        final ActionHandler stateHolder = this.stateHolder;
        if (stateHolder != null) {
            final TaskRunner taskRunner = (TaskRunner) stateHolder.target;
            final DeferredFuture observableState = (DeferredFuture) taskRunner.owner;
            NullChecks.checkNotNullValue("getObservableState(...)", observableState);
            final HudState hudState = (HudState) observableState.getValue();
            if (hudState != null) {
                long maxJniReturnLatencyUs = this.maxJniReturnLatencyUs;
                if (jniReturnLatencyUs > maxJniReturnLatencyUs) {
                    this.maxJniReturnLatencyUs = jniReturnLatencyUs;
                    maxJniReturnLatencyUs = jniReturnLatencyUs;
                }
                // Mask 4011 keeps the navigation-state fields; the latency shown is this call's
                // value, and the maximum is the running one.
                taskRunner.publish(HudState.copyWith(hudState, 0L, jniReturnLatencyUs, 0, this.jniReturnCount, 0L, maxJniReturnLatencyUs, 0, 0, 4011));
            }
        }
    }
}
