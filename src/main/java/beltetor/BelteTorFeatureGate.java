/*
 * Stores the switch for road graph timing events, read once from the session's navigation config,
 * along with a random source, the event sink, a clock and the mutable level and count fields. Only
 * when the switch is on does construction register a BelteTorLevelListener on the state holder,
 * run on the given executor, so level updates reach this object only in that case.
 */
package beltetor;

import app.future.ClockSource;

import app.guidance2.BelteTorLevelListener;

import java.util.Random;

import logging.NativeLoader;

import app.params.SessionProvider;

import app.result.TaskWrapper;

import app.navigation.state.StateHolder;

import app.time.TimeSpan;

/**
 * Holds the road graph event switch, plus the level and count that OfflineBelteTorRequest reads
 * under this object's lock.
 */
public final class BelteTorFeatureGate {
    public final Random random;
    public final TaskWrapper sink;
    public final boolean enabled;
    public final TimeSpan clock;
    public int count;
    public int level;

    static {
        NativeLoader.forName("com.google.android.libraries.navigation.internal.gw.m");
    }

    public BelteTorFeatureGate(StateHolder stateHolder, ClockSource executor, TaskWrapper eventSink, TimeSpan clock, SessionProvider configStore) {
        this.random = new Random();
        this.level = 1;
        this.sink = eventSink;
        this.clock = clock;
        this.count = 0;
        // Fixed for the object's lifetime; decodeNetworkTile checks it before building any timing
        // event.
        this.enabled = configStore.get().getNavigation().belteTorEventsEnabled;
        if (this.enabled) {
            stateHolder.addListener(new BelteTorLevelListener(this), executor);
        }
    }
}
