/*
 * Checks that the traffic-alert notifier plays its reroute tone only under the right route flags,
 * timing and setting, and that a faster route offered during guidance plays the traffic tone. Both
 * tests wait for the application's start parameters and drain the main looper. They then install a
 * ShadowMediaPlayer media-info provider that records the sound id of the alert request the
 * guidance-alert adapter currently holds, so the list of ids stands for the tones heard. The first
 * test feeds hand-built RouteFlags with chosen millisecond timestamps straight to the notifier.
 * The second runs the app's navigator against a local directions server.
 */
package app.guidance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.imaging.RateValue;
import app.phenotype2.PhenotypeFlag;

import beyondHal2000.hanyan.MainApplication;
import beyondHal2000.hanyan.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import route.RouteFlags;

/** The reroute tone's rules: only while or right after navigating, at most once per interval, and not with the setting off. */
@RunWith(RobolectricTestRunner.class)
public class TrafficAlertNotifierTest {
    @Test
    public void theRerouteTonePlaysWhileNavigatingAtMostOncePerInterval() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        // Runs whatever start-up queued on the main looper, so none of it can play a tone during
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> tones = new ArrayList<>();
        // Each time a shadow player asks for media info, the current request's sound id is
        // appended, so the list holds every tone in playing order; the returned info describes a
        // 10 ms sound with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            tones.add(app.guidanceAlerts.currentAdapter.request.soundResId);
            return new ShadowMediaPlayer.MediaInfo(10, 0);
        });
        // Built over the same "settings" preferences the app reads, so switching the traffic alert
        // key off further down reaches the notifier.
        settings.SettingsStore store = new settings.SettingsStore(app.getSharedPreferences("settings", 0));
        app.config7.NavigationConfig navigation = app.clientParameters.getNavigation();
        // The publisher is created on first use and publishes to the app's own guidanceAlerts, the
        // adapter the provider above reads.
        TrafficAlertNotifier notifier = new TrafficAlertNotifier(inject.LazyProviders.lazy(
                (java.util.function.Supplier<Object>) () -> new alert.AlertPublisher(app.guidanceAlerts)), store, navigation, app);
        // RouteFlags carry millisecond timestamps, so dailyLimit is scaled by 1000; writing the
        // times as offsets plus multiples of this interval keeps the test valid for any configured
        // value.
        long interval = navigation.dailyLimit * 1000L;
        long[] played = {0};
        // Lets one second of main-looper time pass so a posted tone starts, then takes the number
        // of tones so far.
        Runnable heard = () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            played[0] = tones.size();
        };

        // A reroute while not navigating (and not before) plays nothing; while navigating it does.
        notifier.onRouteFlags(new RouteFlags(false, true, false, false, 1_000, null, RateValue.DRIVE));
        heard.run();
        assertEquals(0, played[0]);
        notifier.onRouteFlags(new RouteFlags(true, true, false, false, 2_000, null, RateValue.DRIVE));
        heard.run();
        assertEquals(List.of(R.raw.da_traffic_report_dring_dring), tones);
        // Again within the interval: nothing; after it: the tone; a change that is no reroute: nothing.
        notifier.onRouteFlags(new RouteFlags(true, true, false, false, 2_000 + interval, null, RateValue.DRIVE));
        // Exactly one interval after the tone at 2,000 ms and still silent, so a gap equal to the
        // interval counts as inside it.
        heard.run();
        assertEquals(1, played[0]);
        // At 3,000 + interval the gap is interval + 1,000 ms, past the interval, so the second
        // tone plays.
        notifier.onRouteFlags(new RouteFlags(true, true, false, false, 3_000 + interval, null, RateValue.DRIVE));
        heard.run();
        assertEquals(2, played[0]);
        // Far past the interval, but the reroute flag is false, so the count stays at 2.
        notifier.onRouteFlags(new RouteFlags(true, false, false, false, 4_000 + 2 * interval, null, RateValue.DRIVE));
        heard.run();
        assertEquals(2, played[0]);
        // The reroute that ends navigating still plays; with the setting off, none does.
        notifier.onRouteFlags(new RouteFlags(false, true, false, false, 5_000 + 3 * interval, null, RateValue.DRIVE));
        // The notifier remembers that the previous flags were navigating; the same flag pair gave
        // no tone on the very first call.
        heard.run();
        assertEquals(3, played[0]);
        // commit() writes synchronously, so the next flags already see the setting off.
        store.preferences.edit().putBoolean(settings.SettingKeys.trafficAlertKey.name, false).commit();
        // Navigating, rerouted and well past the interval, so only the setting keeps this one
        // silent.
        notifier.onRouteFlags(new RouteFlags(true, true, false, false, 6_000 + 5 * interval, null, RateValue.DRIVE));
        heard.run();
        assertEquals(3, played[0]);
    }

    @Test
    public void aFasterRouteOfferedPlaysTheTrafficTone() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> tones = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            tones.add(app.guidanceAlerts.currentAdapter.request.soundResId);
            return new ShadowMediaPlayer.MediaInfo(10, 0);
        });
        // Points the app's server address at a local directions server so the navigator's route
        // requests are answered locally; the finally block closes it.
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            // Driving the slower alternate, the refresh offers the faster route: its traffic alert plays the traffic tone.
            Mode navigator = app.navigator;
            NavigatorTest.fix(app, 48.0, 11.0);
            // The destination lies 0.01° of latitude north of the fix; answered waits for the
            // route request to complete.
            NavigatorTest.answered(navigator, navigator.setDestinations(List.of(NavigatorTest.place(48.01, 11.0))));
            navigation.route.RouteProgress routes = navigator.lastResult.routes;
            // Guidance starts at index 1 of a progress holding the first two result routes, that
            // is, on the second route rather than the first.
            navigator.startGuidance(new navigation.route.RouteProgress(1, List.of(routes.routeAt(0), routes.routeAt(1))),
                    true, false, false, 1, null, null);
            // A fix at the start point after guidance has begun, so guidance has a current
            // position.
            NavigatorTest.fix(app, 48.0, 11.0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(tones.toString(), tones.contains(R.raw.da_traffic_report_ding_dee));
            // BetterRouteTest.refreshed runs the route refresh that offers the faster route.
            BetterRouteTest.refreshed(app);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(tones.toString(), tones.contains(R.raw.da_traffic_report_ding_dee));
            navigator.stopGuidance();
        } finally {
            // Closed even when an assertion fails, so the server never outlives the test.
            server.close();
        }
    }
}
