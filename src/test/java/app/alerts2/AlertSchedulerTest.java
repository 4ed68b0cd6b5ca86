/*
 * Drives the application's alert manager and alert slot through session start and stop,
 * suppression windows, the guidance audio mode and reset. It checks which alert the slot shows and
 * how many times each alert's dismissal callback runs. Each test takes the manager and slot from
 * the running MainApplication, so state carries from one call to the next within a test, and each
 * test that starts a session ends with onStop(true). Alerts are RouteEvents wrapping incidents
 * that are built from route request options and the manager's clock.
 */
package app.alerts2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.alerts.RouteEvent;
import app.alertsink.AlertSlot;
import app.config7.RouteRequestOptions;
import guidance.AudioMode;
import app.incident.Incident;
import beyondHal2000.hanyan.MainApplication;

import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's mid-trip alert scheduler: alerts wait while no navigation session runs,
 * a session starts with none pending, an alert is then shown in the start's alert slot, an expired
 * one is dropped, and stopping the session takes the shown alert down.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertSchedulerTest {
    /**
     * The id goes into both the version string and the timeout, so incidents made with different
     * ids carry different values; the clock is passed through to the incident.
     */
    private static Incident incident(long id, app.time.TimeSpan clock) {
        RouteRequestOptions options = new RouteRequestOptions();
        options.appVersion = "incident-" + id;
        options.timeoutMillis = id;
        return Incident.fromRemote(options, clock);
    }

    /**
     * Every alert made here lasts 10 seconds, is not immediate, and increments the given counter
     * each time its dismissal callback runs.
     */
    private static RouteEvent alert(AlertManager manager, long id, Instant expiry, AtomicInteger dismissals) {
        return new RouteEvent(incident(id, manager.clock), Duration.ofSeconds(10), expiry, false, dismissals::incrementAndGet);
    }

    @Test
    public void alertsShowOnlyWhileASessionRuns() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        AlertManager manager = app.alertManager;
        AlertSlot slot = app.alertSlot;
        assertNotNull(manager);
        Instant later = Instant.now().plusSeconds(600);

        AtomicInteger earlyDismissed = new AtomicInteger();
        manager.addAlert(alert(manager, 1, later, earlyDismissed));
        // With no session running, an added alert is held rather than shown.
        assertNull("no session: the alert waits", slot.current());

        manager.onStart(null);
        // Starting the session dismissed the waiting alert exactly once instead of showing it.
        assertEquals("a session starts with none pending", 1, earlyDismissed.get());
        assertNull(slot.current());

        AtomicInteger dismissed = new AtomicInteger();
        RouteEvent shown = alert(manager, 2, later, dismissed);
        // With a session running and no suppression set, a new alert goes straight to the slot.
        manager.addAlert(shown);
        assertSame(shown, slot.current());

        AtomicInteger expiredDismissed = new AtomicInteger();
        // An expiry one second in the past gets the alert dismissed as it is added, and the alert
        // already shown is left in place.
        manager.addAlert(alert(manager, 3, Instant.now().minusSeconds(1), expiredDismissed));
        assertEquals("an expired alert is dropped", 1, expiredDismissed.get());
        assertSame(shown, slot.current());

        // The true argument is the one every test here passes when ending the session.
        manager.onStop(true);
        assertNull("stopping the session takes it down", slot.current());
    }

    @Test
    public void anAlertLongerThanTheGuidanceWindowWaitsUnlessGuidanceIsMuted() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        AlertManager manager = app.alertManager;
        AlertSlot slot = app.alertSlot;
        Instant later = Instant.now().plusSeconds(600);
        manager.onStart(null);

        // Suppression ends 5000 ms after the clock's current elapsed time, so the window is 5 s
        // and the 10 s alert stays queued.
        manager.setSuppressedUntil(manager.clock.elapsedMillis() + 5000);
        RouteEvent tenSeconds = alert(manager, 4, later, new AtomicInteger());
        manager.addAlert(tenSeconds);
        assertNull("10 s do not fit a 5 s window", slot.current());

        app.audioGuidance.setMode(AudioMode.MUTED);
        // Switching the mode alone is not relied on; showNext runs the choice again, and with
        // guidance muted the window no longer holds the alert back.
        manager.showNext();
        assertSame("muted guidance skips the window", tenSeconds, slot.current());
        manager.onStop(true);
    }

    @Test
    public void immediateAlertsSkipTheQueueAndDismissIncidentDropsThePendingOne() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        AlertManager manager = app.alertManager;
        AlertSlot slot = app.alertSlot;
        Instant later = Instant.now().plusSeconds(600);

        // The true flag marks the alert immediate, and the null callback means nothing counts its
        // dismissal.
        RouteEvent immediate = new RouteEvent(incident(5, manager.clock), Duration.ofSeconds(10), later, true, null);
        manager.addAlert(immediate);
        assertSame("shown at once, even without a session", immediate, slot.current());

        manager.onStart(null);
        // Starting the session clears the slot, including the immediate alert shown before it.
        assertNull(slot.current());
        // A window ending now has zero length, which a 10 s alert does not fit, so the next alert
        // stays pending.
        manager.setSuppressedUntil(manager.clock.elapsedMillis());
        AtomicInteger dismissed = new AtomicInteger();
        manager.addAlert(alert(manager, 6, later, dismissed));
        assertNull(slot.current());
        manager.dismissIncident();
        // dismissIncident dismissed the pending alert once.
        assertEquals(1, dismissed.get());
        manager.setSuppressedUntil(Long.MAX_VALUE);
        assertNull("nothing left to show", slot.current());
        manager.onStop(true);
    }

    @Test
    public void resetDropsThePendingAlertsOfActiveIncidents() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        AlertManager manager = app.alertManager;
        Instant later = Instant.now().plusSeconds(600);
        manager.onStart(null);
        // The zero-length window keeps every added alert queued, so the queue's size can be
        // counted.
        manager.setSuppressedUntil(manager.clock.elapsedMillis());

        RouteRequestOptions options = new RouteRequestOptions();
        options.appVersion = "incident-7";
        options.timeoutMillis = 7;
        // Setting this bit is what makes the incident count as active in the assertions below; the
        // inactive case further down leaves it clear.
        options.bitField0 |= 0x800000;
        AtomicInteger activeDismissed = new AtomicInteger();
        manager.addAlert(new RouteEvent(Incident.fromRemote(options, manager.clock), Duration.ofSeconds(10), later, false,
                activeDismissed::incrementAndGet));
        assertEquals(1, manager.alerts.size());

        // reset dismisses the active incident's alert once and empties the queue.
        manager.reset();
        assertEquals("an active incident's alert is pruned", 1, activeDismissed.get());
        assertEquals(0, manager.alerts.size());

        AtomicInteger inactiveDismissed = new AtomicInteger();
        manager.addAlert(alert(manager, 8, later, inactiveDismissed));
        // Without the bit set, reset neither dismisses the alert nor removes it from the queue.
        manager.reset();
        assertEquals("an inactive incident's alert stays", 0, inactiveDismissed.get());
        assertEquals(1, manager.alerts.size());
        manager.onStop(true);
    }
}
