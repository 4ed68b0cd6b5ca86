/*
 * Checks how the started application's incident-report rate limit reacts to report timestamps
 * saved under SettingKeys.REPORT_TIMESTAMPS. Each test registers a bus listener that records, in
 * order, the limited flag of every RateLimitChanged. It writes the timestamps into the "settings"
 * preferences and stores user-generated-content parameters through clientParameters. It then reads
 * the monitor from app.incidentRateLimit. One test lets the wall clock pass the older report's
 * cooldown and expects the limit to lift; the other saves timestamps ahead of the clock and
 * expects them dropped without any event.
 */
package app.incident2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;

import android.content.Context;
import android.os.Looper;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.events.RateLimitChanged;
import app.feature.Feature;
import app.incidentdata.TimestampList;
import app.incidentdata.TimestampListBuilder;
import app.proto3.Timeouts;
import app.proto3.ValueHolder;
import app.settings.SettingKeys;
import app.settings.SettingsStore;
import beyondHal2000.hanyan.MainApplication;
import eventbus.BaseTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's incident-report rate limit: reports stored by an earlier run keep it limited
 * until the cooldown of the oldest one is over, then it lifts on its own.
 */
@RunWith(RobolectricTestRunner.class)
public class IncidentRateLimitTest {
    /** The user-generated-content parameters: a 60 s window, a 300 s cooldown, two reports. */
    private static FeatureRegistry ugcGroup() {
        Timeouts timeouts = new Timeouts();
        timeouts.firstTimeoutMs = 60000;
        timeouts.secondTimeoutMs = 300000;
        timeouts.count = 2;
        ValueHolder parameters = new ValueHolder();
        parameters.timeouts = timeouts;
        parameters.bitField0 |= 1;
        FeatureRegistry group = new FeatureRegistry();
        // The tag comes from ComponentType.USER_GENERATED_CONTENT, which ties these parameters to
        // that component's group.
        group.tag = ComponentType.USER_GENERATED_CONTENT.getNumber();
        group.mode = 28;
        group.payload = parameters;
        return group;
    }

    @Test
    public void storedReportsLimitUntilTheCooldownEnds() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        List<Boolean> changes = new ArrayList<>();
        // The listener is registered before the monitor is first fetched, so an event raised while
        // the monitor is set up is recorded as well.
        app.bus.register(this, new BaseTask(RateLimitChanged.class, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                changes.add(((RateLimitChanged) event).limited);
            }
        });
        awaitStartParameters(app);
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, Collections.singletonList(ugcGroup())));
        // Stored in epoch ms, as the limiter stores them: the older report's cooldown ends 2 s from now. The re-check
        // reads the wall clock, which the looper's idling does not move, so the test waits for it.
        long now = System.currentTimeMillis();
        TimestampListBuilder reports = (TimestampListBuilder) TimestampList.DEFAULT_INSTANCE.u();
        // Two reports meet the count of 2, so the limit holds. The newer report's cooldown would
        // end at now + 2500 ms, but the limit is expected to lift when the older one ends at now +
        // 2000 ms.
        reports.addAllTimestamps(Arrays.asList(now - 298000L, now - 297500L));
        new SettingsStore(app.getSharedPreferences("settings", Context.MODE_PRIVATE)).putMessage(SettingKeys.REPORT_TIMESTAMPS, reports.u());

        RateLimitMonitor limit = (RateLimitMonitor) app.incidentRateLimit.get();
        assertTrue(limit.limited);
        assertEquals(Arrays.asList(true), changes);

        // The loop ends once the wall clock reaches now + 2000 ms, which is 298000 ms of age plus
        // 2000 ms, the full 300000 ms cooldown of the older report.
        while (System.currentTimeMillis() < now + 2000L) {
            Thread.sleep(50);
        }
        // Idling the main looper for 2 s then runs the posted re-check, which should turn the flag
        // false and dispatch a second RateLimitChanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(Arrays.asList(true, false), changes);
        // Reports older than the 60 s window no longer count.
        assertEquals(0, limit.timestamps.size());
    }

    @Test
    public void reportsStoredAfterTheClockWentBackAreDropped() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        List<Boolean> changes = new ArrayList<>();
        app.bus.register(this, new BaseTask(RateLimitChanged.class, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                changes.add(((RateLimitChanged) event).limited);
            }
        });
        // Both timestamps lie 30 s and 60 s in the future, as if they were saved before the device
        // clock was set back.
        long now = System.currentTimeMillis();
        TimestampListBuilder reports = (TimestampListBuilder) TimestampList.DEFAULT_INSTANCE.u();
        reports.addAllTimestamps(Arrays.asList(now + 30000L, now + 60000L));
        // Unlike the first test, the timestamps are written before awaitStartParameters and the
        // parameter store, so they are in place before the start's parameters arrive.
        new SettingsStore(app.getSharedPreferences("settings", Context.MODE_PRIVATE)).putMessage(SettingKeys.REPORT_TIMESTAMPS, reports.u());
        awaitStartParameters(app);
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, Collections.singletonList(ugcGroup())));

        RateLimitMonitor limit = (RateLimitMonitor) app.incidentRateLimit.get();
        assertEquals(false, limit.limited);
        assertEquals(0, limit.timestamps.size());
        // An empty list means no RateLimitChanged was dispatched at all: dropping the future
        // entries leaves the monitor unlimited from the outset.
        assertEquals(Collections.emptyList(), changes);
    }
}
