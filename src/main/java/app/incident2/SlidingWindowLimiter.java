/*
 * Decides whether another report may be made within a sliding time window. In persistent mode it
 * keeps its own timestamp queue, restored from REPORT_TIMESTAMPS, and allows at most maxCount
 * timestamps within window. Otherwise it delegates to RateLimitMonitor, using the monitor's
 * limited flag and cooldown check. In either mode an accepted report adds the current time and
 * writes the whole queue back under the same REPORT_TIMESTAMPS key.
 */
package app.incident2;

import com.google.android.libraries.navigation.internal.proto.m1_2;

import app.incidentdata.TimestampList;
import app.incidentdata.TimestampListBuilder;
import app.proto3.NavigationOptions2;
import app.settings.GmmSettings;
import app.settings.SettingKeys;
import app.settings.SettingsStore;
import app.time.TimeSpan;
import config.suppliers.LazyHandleProvider;

import java.time.Duration;
import java.time.Instant;
import java.util.Iterator;
import java.util.PriorityQueue;

public final class SlidingWindowLimiter {
    public final Duration window;
    public final int maxCount;
    public final TimeSpan clock;
    public final PriorityQueue timestamps = new PriorityQueue<>();
    public final boolean persistent;
    public final GmmSettings store;
    public final RateLimitMonitor monitor;

    public SlidingWindowLimiter(GmmSettings settings, TimeSpan clock, LazyHandleProvider params, RateLimitMonitor rateLimitMonitor) {
        this.clock = clock;
        this.store = settings;
        // The window length, the limit and the mode come from the distanceUnit, speedUnit and
        // showIncidents fields of the navigation options.
        this.window = Duration.ofMillis(((NavigationOptions2) params.getHandle()).distanceUnit);
        this.maxCount = ((NavigationOptions2) params.getHandle()).speedUnit;
        this.monitor = rateLimitMonitor;
        this.persistent = ((NavigationOptions2) params.getHandle()).showIncidents;
        TimestampList defaultInstance = TimestampList.DEFAULT_INSTANCE;
        // Only persistent mode loads stored timestamps; otherwise the local queue stays empty and
        // the monitor's queue is used instead.
        if (persistent) {
            SettingsStore settingsStore = (SettingsStore) settings;
            TimestampList timestampList = (TimestampList) settingsStore.getMessage(SettingKeys.REPORT_TIMESTAMPS, (m1_2) defaultInstance.bo(7, null), defaultInstance);
            this.timestamps.clear();
            this.timestamps.addAll(timestampList.timestamps);
        }
    }

    /**
     * Persistent mode evicts first, so only timestamps still inside the window count. For example,
     * with maxCount 2, a 60000 ms window and timestamps at 0 and 10000, the answer is true at
     * 50000 and false at 60000, because the 0 entry has expired by then.
     */
    public final boolean isAtLimit() {
        if (!persistent) {
            return monitor.limited;
        }
        evictExpired();
        return this.timestamps.size() >= this.maxCount;
    }

    public final boolean tryAcquire() {
        if (!persistent) {
            RateLimitMonitor monitor = this.monitor;
            long epochMilli = this.clock.start().toEpochMilli();
            // Delegated mode accepts a report only when the monitor reports no wait; it then
            // records the time in the monitor's queue and recomputes the monitor's limited state
            // before persisting.
            if (monitor.millisUntilAvailable(epochMilli) <= 0) {
                PriorityQueue priorityQueue = monitor.timestamps;
                priorityQueue.add(Long.valueOf(epochMilli));
                monitor.updateLimited(epochMilli);
                GmmSettings gmmSettings = monitor.store;
                TimestampList defaultInstance = TimestampList.DEFAULT_INSTANCE;
                TimestampListBuilder timestampListBuilder = (TimestampListBuilder) defaultInstance.u();
                timestampListBuilder.addAllTimestamps(priorityQueue);
                ((SettingsStore) gmmSettings).putMessage(SettingKeys.REPORT_TIMESTAMPS, timestampListBuilder.u());
                return true;
            }
        } else {
            evictExpired();
            int i = this.maxCount;
            PriorityQueue priorityQueue2 = this.timestamps;
            // Persistent mode accepts a report while fewer than maxCount timestamps remain after
            // eviction.
            if (priorityQueue2.size() < i) {
                priorityQueue2.add(Long.valueOf(this.clock.start().toEpochMilli()));
                GmmSettings gmmSettings2 = this.store;
                TimestampList defaultInstance2 = TimestampList.DEFAULT_INSTANCE;
                TimestampListBuilder timestampListBuilder2 = (TimestampListBuilder) defaultInstance2.u();
                timestampListBuilder2.addAllTimestamps(priorityQueue2);
                ((SettingsStore) gmmSettings2).putMessage(SettingKeys.REPORT_TIMESTAMPS, timestampListBuilder2.u());
                return true;
            }
        }
        return false;
    }

    // Drops leading timestamps whose window has already elapsed.
    public final void evictExpired() {
        Instant start = this.clock.start();
        Iterator iterator = this.timestamps.iterator();
        while (iterator.hasNext()) {
            Long l = (Long) iterator.next();
            // A timestamp counts as expired at exactly its time plus window, because the test is
            // not-before rather than after.
            if (!start.isBefore(Instant.ofEpochMilli(l.longValue()).plus(this.window))) {
                iterator.remove();
            } else {
                return;
            }
        }
    }
}
