/*
 * Tracks recent report timestamps against a limit of maxEvents and publishes RateLimitChanged on
 * the event bus whenever the limited state flips. The constructor reads the window, count and
 * cooldown from client parameters, restores timestamps stored under REPORT_TIMESTAMPS and computes
 * the initial state. SlidingWindowLimiter then adds timestamps and calls updateLimited. While
 * limited, a task is scheduled for the moment the computed wait runs out.
 */
package app.incident2;

import com.google.android.libraries.navigation.internal.proto.m1_2;

import app.eventbus.ListenerRegistry;
import app.eventbus.RegistryOwner;
import app.events.RateLimitChanged;
import app.future.ClockSource;
import app.future.ScheduledTask;
import app.incidentdata.TimestampList;
import app.proto3.Timeouts;
import app.proto3.ValueHolder;
import app.proto3.ValueWrapper;
import app.runner.DispatchRunnable;
import app.settings.GmmSettings;
import app.settings.SettingKeys;
import app.settings.SettingsStore;
import app.time.TimeSpan;
import config.suppliers.ClientParametersBlockingReference;

import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;

public final class RateLimitMonitor {
    public final long cooldownMillis;
    public final GmmSettings store;
    public final RegistryOwner eventBus;
    public final TimeSpan clock;
    public final ClockSource scheduler;
    public boolean limited = false;

    public final PriorityQueue timestamps = new PriorityQueue<>();
    public final long windowMillis;
    public final long maxEvents;
    public ScheduledTask resetTask = null;

    public RateLimitMonitor(GmmSettings gmmSettings, RegistryOwner eventBus, TimeSpan instantSource, ClientParametersBlockingReference clientParams, ClockSource scheduledExecutorService) {
        Timeouts defaultInstance;
        ValueWrapper v = clientParams.getUserGeneratedContent();
        v.logger.forField(124).record(v.logContext);
        Timeouts timeouts = ((ValueHolder) v.holder).timeouts;
        if (timeouts == null) {
            defaultInstance = Timeouts.DEFAULT_INSTANCE;
        } else defaultInstance = timeouts;

        this.clock = instantSource;
        this.eventBus = eventBus;
        this.store = gmmSettings;
        this.windowMillis = defaultInstance.firstTimeoutMs;
        this.maxEvents = (long) defaultInstance.count;
        this.scheduler = scheduledExecutorService;
        // The cooldown is the larger of the two timeouts; for example, a window of 60000 ms and a
        // second timeout of 30000 ms give a cooldown of 60000 ms.
        long connectTimeout = defaultInstance.secondTimeoutMs;
        if (connectTimeout >= this.windowMillis) {
            this.cooldownMillis = connectTimeout;
        } else {
            this.cooldownMillis = this.windowMillis;
        }
        TimestampList timestampList = (TimestampList) ((SettingsStore) gmmSettings).getMessage(SettingKeys.REPORT_TIMESTAMPS, (m1_2) TimestampList.DEFAULT_INSTANCE.bo(7, null), TimestampList.DEFAULT_INSTANCE);
        this.timestamps.clear();
        this.timestamps.addAll(timestampList.timestamps);
        // PriorityQueue.poll removes the smallest value, so the oldest timestamps are dropped
        // until at most maxEvents remain.
        while (((long) this.timestamps.size()) > this.maxEvents) {
            this.timestamps.poll();
        }
        long epochMilli = this.clock.start().toEpochMilli();
        Iterator it = this.timestamps.iterator();
        // A stored timestamp in the future means the clock went back; discard the history.
        if (it.hasNext() && epochMilli < ((Long) it.next()).longValue()) {
            this.timestamps.clear();
        } else {
            updateLimited(epochMilli);
        }
    }

    /**
     * While at least maxEvents timestamps are held, the next one from the iterator is checked; if
     * its cooldown has passed, it is removed and the check repeats. For example, with maxEvents 3,
     * cooldown 60000 and timestamps 1000, 2000 and 3000, the result at time 30000 is 1000 + 60000
     * - 30000 = 31000. At 62000 the 1000 entry is removed, two remain and the result is 0.
     */
    public final synchronized long millisUntilAvailable(long epochMilli) {
        Iterator it = this.timestamps.iterator();
        while (it.hasNext() && ((long) this.timestamps.size()) >= this.maxEvents) {
            long longValue = ((Long) it.next()).longValue() + this.cooldownMillis - epochMilli;
            if (longValue > 0) {
                return longValue;
            }
            it.remove();
        }
        return 0;
    }

    public final synchronized void updateLimited(long epochMilli) {
        boolean z = true;
        long millisUntilAvailable = millisUntilAvailable(epochMilli);
        if (millisUntilAvailable <= 0) {
            z = false;
        }
        // State unchanged: if still not limited, timestamps whose window has ended are removed,
        // stopping at the first one still inside it; if still limited, nothing changes.
        if (z == this.limited) {
            if (!z) {
                Iterator it = this.timestamps.iterator();
                while (it.hasNext() && epochMilli >= ((Long) it.next()).longValue() + this.windowMillis) {
                    it.remove();
                }
                return;
            }
            return;
        }
        this.limited = z;
        ((ListenerRegistry) this.eventBus).post(new RateLimitChanged(z));
        // On entering the limited state, any earlier reset task is cancelled without interrupting
        // it, and a new one is scheduled after exactly the wait computed above.
        if (z) {
            if (this.resetTask != null) {
                this.resetTask.cancel(false);
            }
            this.resetTask = this.scheduler.schedule(new DispatchRunnable(10, this), millisUntilAvailable, TimeUnit.MILLISECONDS);
            return;
        }
        // On leaving the limited state, the same window pruning runs as in the unchanged case.
        Iterator it2 = this.timestamps.iterator();
        while (it2.hasNext()) {
            if (epochMilli >= ((Long) it2.next()).longValue() + this.windowMillis) {
                it2.remove();
            } else {
                return;
            }
        }
    }
}
