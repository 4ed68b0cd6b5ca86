/*
 * Drives the incident-report flow in Robolectric. startWithCrashOffered stores client parameters
 * whose UGC group offers the crash kind with a rate limit of one report per 60,000 ms, optionally
 * beside other feature groups, and posts a GPS fix. Each test then builds MainActivity, opens the
 * report prompt from the report button, and inspects or clicks the kind entries in the prompt's
 * list. Tests that send reports start a local IncidentServer, point the server-address flag at it
 * and poll its reports while idling the main looper, and reset the flag to null in finally. shows
 * and shownText search the view tree for a TextView with a given text.
 */
package app.incident.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.incidentdata.IncidentKind;
import app.phenotype2.PhenotypeFlag;
import app.proto3.Banner;
import app.proto3.IncidentType;
import app.proto3.ValueHolder;
import app.routing.request.MenuItem;
import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import beyondHal2000.hanyan.R;
import incidentserver.IncidentServer;
import media.util.ConstantMaps;
import model.PromptModel;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The report button laid out over the started launcher's map: a tap through its window opens the report prompt
 * (ReportIncidentPrompt's views over the report card) with the offered kinds; a click on a kind's entry reports it to the incident server and the prompt shows
 * the report's confirmation, and a second report within the rate limit's window is held back.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportIncidentPromptTest {
    /** Opens the prompt and clicks its first kind's entry; returns the entry's label. */
    private static CharSequence reportFirstKind(MainActivity activity) {
        // performClick bypasses touch dispatch, unlike tap.
        activity.reportIncidentButton.performClick();
        return chooseFirstKind(activity);
    }

    /** A tap at the view's centre through the launcher's window: a touch down and up on its decor view. */
    private static void tap(MainActivity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a 40×20 view at (100, 200) is tapped at (120, 210).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Dispatching to the decor view lets the window's own hit-testing route the touch to the
        // view under the point.
        View window = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms at the same point, so the view takes it as a click.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The view posts the click and the pressed-state reset on touch up; idling past the
        // pressed-state duration runs both.
        ShadowLooper.idleMainLooper(ViewConfiguration.getPressedStateDuration() + 50, TimeUnit.MILLISECONDS);
    }

    /** Clicks the open prompt's first kind's entry; returns the entry's label. */
    private static CharSequence chooseFirstKind(MainActivity activity) {
        assertNotNull(activity.reportPrompt.getParent());
        assertEquals(View.VISIBLE, activity.reportPrompt.findViewById(R.id.navigation_prompt).getVisibility());
        ViewGroup kinds = (ViewGroup) activity.reportPrompt.findViewWithTag(PromptModel.RECYCLER_KEY);
        // The kinds list must be visible before an entry can be clicked.
        assertEquals(View.VISIBLE, kinds.getVisibility());
        // Two columns: the offered kind's entry and its invisible filler.
        assertEquals(2, kinds.getChildCount());
        ViewGroup entry = (ViewGroup) kinds.getChildAt(0);
        // The label is the second child of the entry's second child.
        CharSequence label = ((TextView) ((ViewGroup) entry.getChildAt(1)).getChildAt(1)).getText();
        assertTrue(entry.performClick());
        // Seven seconds outlast the undo countdown, so the report is submitted before this
        // returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        return label;
    }

    /**
     * A depth-first search; a matching TextView answers with its own isShown, so a hidden match
     * gives false and the search goes on with its siblings.
     */
    private static boolean shows(View view, CharSequence text) {
        if (view instanceof TextView && text.toString().equals(String.valueOf(((TextView) view).getText()))) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores the UGC group offering the crash kind, one report a minute, and the other groups given, as the server
     * sends them, and a fix.
     */
    private static MainApplication startWithCrashOffered(FeatureRegistry... others) throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        Banner crash = new Banner();
        // The crash type number goes into the Banner's height field, which is how the group offers
        // that kind.
        crash.height = IncidentType.INCIDENT_CRASH.getNumber();
        ValueHolder ugc = new ValueHolder();
        ugc.incidents = ConstantMaps.copyWithDoubledCapacity(ugc.incidents);
        ugc.incidents.add(crash);
        app.proto3.Timeouts limit = new app.proto3.Timeouts();
        // With a count of 1 and a first timeout of 60,000 ms, a second report within the minute is
        // held back; the second timeout is 300,000 ms.
        limit.firstTimeoutMs = 60000;
        limit.secondTimeoutMs = 300000;
        limit.count = 1;
        ugc.timeouts = limit;
        ugc.bitField0 |= 1;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.USER_GENERATED_CONTENT.getNumber();
        group.mode = 28;
        group.payload = ugc;
        // The given groups come first and the UGC group last, and all are stored in one call.
        java.util.List<FeatureRegistry> groups = new java.util.ArrayList<>(java.util.List.of(others));
        groups.add(group);
        // storeParameters must report success, or the test would run without the offered crash
        // kind.
        assertTrue(app.clientParameters.storeParameters("params-prompt", null, 1000L, 3, groups));
        Location fix = new Location("gps");
        fix.setLatitude(48.0);
        fix.setLongitude(11.0);
        fix.setAccuracy(5f);
        // Stamped with the current elapsed realtime, so the fix has no age when posted.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        app.bus.post(new app.gps.LocationUpdate(fix));
        // Delivers the posted fix on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    @Test
    public void aKindClickedInThePromptIsReportedAndASecondInTheWindowIsHeldBack() throws Exception {
        // The parameters are stored before the activity is built, so its prompt already offers the
        // crash.
        startWithCrashOffered();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        try (IncidentServer server = IncidentServer.start()) {
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
            // Opened by a real tap through the window, whereas the other tests use performClick.
            tap(activity, activity.reportIncidentButton);
            CharSequence label = chooseFirstKind(activity);
            // The clicked entry's label equals the label of the incident card's first visible
            // item.
            assertEquals(((MenuItem) activity.incidentCard.getVisibleItems().get(0)).label.toString(), label.toString());
            // Reports arrive off the main thread: polls up to 100 times at 50 ms (5 s), idling the
            // main looper each round so callbacks can run.
            for (int i = 0; i < 100 && server.reports.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, server.reports.size());
            // The server's record carries the reported kind's number in its zoom field.
            assertEquals(IncidentKind.INCIDENT_CRASH.getNumber(), server.reports.get(0).zoom);
            // The sent report's confirmation shows in the prompt (it is made again on the reporter's change).
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shows(activity.reportPrompt, activity.getString(R.string.REPORT_INCIDENT_PROMPT_THANKS)));
            // A second report seconds after the first, well inside the 60 s window.
            reportFirstKind(activity);
            // The card finishes even though this report is not sent.
            assertTrue(activity.incidentCard.finished);
            // Half a second of real time for any late send, after which there is still exactly one
            // report.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, server.reports.size());
        } finally {
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    /** Finds the shown text view whose text is the given one. */
    private static View shownText(View view, CharSequence text) {
        // Unlike shows, isShown is part of the match, so hidden matches are skipped and the
        // visible view itself is returned.
        if (view instanceof TextView && text.toString().equals(String.valueOf(((TextView) view).getText())) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void withTheIncidentPromptsOnAReportWithinTheLimitIsSent() throws Exception {
        // The prompt parameter groups from IncidentPromptTest are stored as well; a report through
        // the button must still reach the server.
        startWithCrashOffered(app.guidance2.IncidentPromptTest.promptParameters(0), app.guidance2.IncidentPromptTest.promptsOn());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        try (IncidentServer server = IncidentServer.start()) {
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
            reportFirstKind(activity);
            for (int i = 0; i < 100 && server.reports.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, server.reports.size());
        } finally {
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    @Test
    public void undoShowsDuringTheCountdownAndCancelsTheReport() throws Exception {
        startWithCrashOffered();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        try (IncidentServer server = IncidentServer.start()) {
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
            // Clicks the entry directly and then idles for one second only, so the countdown is
            // still running.
            activity.reportIncidentButton.performClick();
            ViewGroup kinds = (ViewGroup) activity.reportPrompt.findViewWithTag(PromptModel.RECYCLER_KEY);
            assertTrue(kinds.getChildAt(0).performClick());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Counting down: Undo and Done show, the thanks card does not.
            app.pelvator.incident.IncidentReporter reporter = activity.incidentCard.activeReporter;
            // A running retryHelper is the armed countdown.
            assertTrue(reporter.retryHelper.isRunning());
            View undo = shownText(activity.reportPrompt, activity.getString(R.string.REPORT_INCIDENT_PROMPT_UNDO));
            assertNotNull(undo);
            assertNotNull(shownText(activity.reportPrompt, activity.getString(R.string.DONE)));
            assertNull(shownText(activity.reportPrompt, activity.getString(R.string.REPORT_INCIDENT_PROMPT_THANKS)));
            // The clickable element is the undo text's parent, not the text view.
            assertTrue(((View) undo.getParent()).performClick());
            assertTrue(activity.incidentCard.finished);
            // Past the countdown the disarmed timer has not fired, so the report was never submitted (state 1, not sent).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            // Seven seconds later the timer is neither running nor fired.
            org.junit.Assert.assertFalse(reporter.retryHelper.isRunning());
            org.junit.Assert.assertFalse(reporter.retryHelper.fired);
            assertEquals(1, reporter.state);
            assertTrue(server.reports.isEmpty());
        } finally {
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    @Test
    public void withLocationReportingTheCardListsTheRemoteIncidentTypes() throws Exception {
        // The UGC pelvator group with its compact flag on: the card offers the traffic report's incident types.
        app.proto3.NavigationOptions2 pelvator = new app.proto3.NavigationOptions2();
        // The compact flag is what makes the card take its kinds from the traffic report.
        pelvator.compact = true;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.UGC_PELVATOR.getNumber();
        group.mode = 238;
        group.payload = pelvator;
        MainApplication application = startWithCrashOffered(group);
        // The traffic-report stand-in holds a crash at the fix; it answers the fix's cell with it.
        incidentserver.TrafficReportServer server = incidentserver.TrafficReportServer.start();
        // The crash is placed at the same coordinates as the fix.
        server.place(48.0, 11.0, app.disruptions.DisruptionType.CRASH.getNumber());
        app.proto3.TrafficFlags flags = new app.proto3.TrafficFlags();
        flags.enabled = true;
        flags.freshnessHours = 1;
        flags.expiryHours = 24;
        flags.maxEntries = 10;
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        // Both flags are committed before the activity is built.
        PhenotypeFlag.commit("nav_android_sdk", "TrafficManager__traffic_flags", flags);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // trafficManager is held behind a provider; get() returns the instance whose location
        // holder is polled below.
        dn.TrafficManager traffic = (dn.TrafficManager) application.trafficManager.get();
        try {
            Location fix = new Location("gps");
            fix.setLatitude(48.0);
            fix.setLongitude(11.0);
            // A second fix at the same point, posted once the traffic manager exists.
            application.bus.post(new app.gps.LocationUpdate(fix));
            // Polls up to 200 times at 50 ms (10 s) until the deferred value behind the location
            // holder is a present Holder, and only then opens the prompt.
            for (int i = 0; i < 200 && !(((app.async.DeferredFuture) traffic.locationHolder.owner).getValue() instanceof app.core3.Holder
                    && ((app.core3.Holder) ((app.async.DeferredFuture) traffic.locationHolder.owner).getValue()).isPresent()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            activity.reportIncidentButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The crash is listed as a kind of the card and of its prompt, and recorded among the offered types.
            assertEquals(1, activity.incidentCard.getVisibleItems().size());
            // The single entry is labelled with the accident string.
            MenuItem entry = (MenuItem) activity.incidentCard.getVisibleItems().get(0);
            assertEquals(activity.getString(R.string.REPORT_INCIDENT_PROMPT_ACCIDENT), entry.label.toString());
            assertTrue(shows(activity.reportPrompt, activity.getString(R.string.REPORT_INCIDENT_PROMPT_ACCIDENT)));
            // HIDDEN_INCIDENT_TYPES in the card's settings store must now contain the crash kind.
            assertTrue(((settings.SettingsStore) activity.incidentCard.prefs).getEnumSet(app.settings.SettingKeys.HIDDEN_INCIDENT_TYPES,
                    IncidentKind.class).contains(IncidentKind.INCIDENT_CRASH));
        } finally {
            // Cleanup stops location updates, then closes the server, then clears both flags.
            traffic.stopLocationUpdates();
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "TrafficManager__traffic_flags", null);
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    @Test
    public void withTheTrafficFlagTheCardListsTheFetchedIncidents() throws Exception {
        // The UGC pelvator group with its traffic flag on and the route's fetched incidents: a crash, and a second
        // crash that the first per kind hides.
        app.proto3.Route3 route = new app.proto3.Route3();
        // Two IncidentEntry objects of the same crash type, differing only in their labels.
        route.incidentList = ConstantMaps.copyWithDoubledCapacity(route.incidentList);
        for (int i = 0; i < 2; i++) {
            app.proto3.MessageNu type = new app.proto3.MessageNu();
            type.count = IncidentKind.INCIDENT_CRASH.getNumber();
            type.title = "Crash";
            type.subtitle = "Main Street";
            app.proto3.IncidentEntry incident = new app.proto3.IncidentEntry();
            incident.label = "crash " + i;
            incident.typeInfo = type;
            incident.bitField0 |= 2;
            incident.waypointCount = 1;
            route.incidentList.add(incident);
        }
        app.proto3.NavigationOptions2 pelvator = new app.proto3.NavigationOptions2();
        pelvator.showTraffic = true;
        pelvator.theme = route;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.UGC_PELVATOR.getNumber();
        group.mode = 238;
        group.payload = pelvator;
        startWithCrashOffered(group);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opened with performClick, with no tap through the window.
        activity.reportIncidentButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The crash is listed once, as a kind of the card and of its prompt, and recorded among the offered types.
        assertEquals(1, activity.incidentCard.getVisibleItems().size());
        // Two fetched crashes still give a single entry, labelled with the accident string.
        MenuItem entry = (MenuItem) activity.incidentCard.getVisibleItems().get(0);
        assertEquals(activity.getString(R.string.REPORT_INCIDENT_PROMPT_ACCIDENT), entry.label.toString());
        assertTrue(shows(activity.reportPrompt, activity.getString(R.string.REPORT_INCIDENT_PROMPT_ACCIDENT)));
        assertTrue(((settings.SettingsStore) activity.incidentCard.prefs).getEnumSet(app.settings.SettingKeys.HIDDEN_INCIDENT_TYPES,
                IncidentKind.class).contains(IncidentKind.INCIDENT_CRASH));
    }

    @Test
    public void withTheTrafficFlagAFetchedIncidentsEntryIsReported() throws Exception {
        // As above, one fetched crash: its entry's click sends the report, its marker's icon loaded by day or night.
        app.proto3.MessageNu type = new app.proto3.MessageNu();
        type.count = IncidentKind.INCIDENT_CRASH.getNumber();
        type.title = "Crash";
        type.subtitle = "Main Street";
        app.proto3.IncidentEntry incident = new app.proto3.IncidentEntry();
        incident.label = "crash";
        incident.typeInfo = type;
        incident.bitField0 |= 2;
        incident.waypointCount = 1;
        app.proto3.Route3 route = new app.proto3.Route3();
        route.incidentList = ConstantMaps.copyWithDoubledCapacity(route.incidentList);
        route.incidentList.add(incident);
        app.proto3.NavigationOptions2 pelvator = new app.proto3.NavigationOptions2();
        pelvator.showTraffic = true;
        pelvator.theme = route;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.UGC_PELVATOR.getNumber();
        group.mode = 238;
        group.payload = pelvator;
        startWithCrashOffered(group);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.reportIncidentButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try (IncidentServer server = IncidentServer.start()) {
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
            ViewGroup kinds = (ViewGroup) activity.reportPrompt.findViewWithTag(PromptModel.RECYCLER_KEY);
            // Clicking the only entry starts the report's countdown.
            assertTrue(kinds.getChildAt(0).performClick());
            // Seven seconds outlast the countdown, so the report goes out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            for (int i = 0; i < 100 && server.reports.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, server.reports.size());
            assertEquals(IncidentKind.INCIDENT_CRASH.getNumber(), server.reports.get(0).zoom);
        } finally {
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
