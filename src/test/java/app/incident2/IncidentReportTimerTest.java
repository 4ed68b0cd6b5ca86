/*
 * Exercises the started application's incident-report retry timer under navigation and
 * user-generated-content parameters stored through clientParameters. The navigation group carries
 * a LocationUpdate timeout policy with a 60 s interval and a 30 s timeout. The first test advances
 * the main looper in steps and checks the scheduled and delayArmed flags of the RefreshScheduler
 * from app.incidentReportTimer after each step. The second test first saves two recent report
 * timestamps, confirms through the SlidingWindowLimiter that the limit is reached, and expects the
 * timer to stay unarmed.
 */
package app.incident2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;

import android.content.Context;
import android.os.Looper;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.LocationUpdate;
import app.config7.NavigationConfig;
import app.incidentdata.TimestampList;
import app.incidentdata.TimestampListBuilder;
import app.proto3.Timeouts;
import app.proto3.ValueHolder;
import app.settings.SettingKeys;
import app.settings.SettingsStore;
import beyondHal2000.hanyan.MainApplication;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's incident-report retry timer: under the navigation parameters' timeout
 * policy it is armed at start, fires after the interval, then holds off for the timeout; while the
 * report rate limit is reached it is not armed.
 */
@RunWith(RobolectricTestRunner.class)
public class IncidentReportTimerTest {
    /** Navigation parameters whose timeout policy refreshes every 60 s and then waits 30 s. */
    private static FeatureRegistry navigationGroup() {
        LocationUpdate policy = new LocationUpdate();
        policy.active = true;
        policy.mode = 8;
        // Interval and timeout are counted in seconds here: the test expects the timer to fire
        // after 60 s of looper time and then hold off for 30 s.
        policy.interval = 60;
        policy.timeout = 30;
        NavigationConfig navigation = new NavigationConfig();
        navigation.timeoutPolicy = policy;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.NAVIGATION.getNumber();
        group.mode = 3;
        group.payload = navigation;
        return group;
    }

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
        group.tag = ComponentType.USER_GENERATED_CONTENT.getNumber();
        group.mode = 28;
        group.payload = parameters;
        return group;
    }

    @Test
    public void armedAtStartFiresThenHoldsOffForTheTimeout() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        awaitStartParameters(app);
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, Arrays.asList(navigationGroup(), ugcGroup())));

        RefreshScheduler timer = (RefreshScheduler) app.incidentReportTimer.get();
        assertTrue("armed under the policy", timer.scheduled);
        // Advancing 59 s and then 1 s pins the firing to exactly the 60 s interval: the timer is
        // still scheduled one second short and has fired at the full interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(timer.scheduled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse("fired after 60 s", timer.scheduled);
        assertTrue("holds off for the timeout", timer.delayArmed);
        // A scheduleRefresh call while delayArmed is set is expected to be ignored, so the
        // hold-off blocks re-arming.
        timer.scheduleRefresh();
        assertFalse("not re-armed during the hold-off", timer.scheduled);
        // Once the 30 s timeout has elapsed on the looper, the hold-off clears and the next
        // scheduleRefresh arms the timer again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(timer.delayArmed);
        timer.scheduleRefresh();
        assertTrue(timer.scheduled);
    }

    @Test
    public void notArmedWhileTheReportLimitIsReached() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        TimestampListBuilder reports = (TimestampListBuilder) TimestampList.DEFAULT_INSTANCE.u();
        // Reports 1000 ms and 500 ms old both fall inside the 60 s window, so with a count of 2
        // the limiter is already at its limit when the timer is set up.
        reports.addAllTimestamps(Arrays.asList(now - 1000L, now - 500L));
        new SettingsStore(app.getSharedPreferences("settings", Context.MODE_PRIVATE)).putMessage(SettingKeys.REPORT_TIMESTAMPS, reports.u());
        awaitStartParameters(app);
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, Arrays.asList(navigationGroup(), ugcGroup())));

        SlidingWindowLimiter limiter = (SlidingWindowLimiter) app.incidentReportLimiter.get();
        assertTrue("two reports in the window", limiter.isAtLimit());
        RefreshScheduler timer = (RefreshScheduler) app.incidentReportTimer.get();
        assertFalse(timer.scheduled);
    }
}
