package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import app.core3.EmptyPayload;
import app.core3.IntValue;
import app.events.Params;
import beyondHal2000.hanyan.MainApplication;
import beyondHal2000.hanyan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.RouteRepository;

/** Impression logging from the start: the holder's tracker logs each element once, numbered, nested under its parent. */
@RunWith(RobolectricTestRunner.class)
public class ImpressionLoggingTest {

    @Test
    public void trackerFromTheStartLogsImpressions() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        TrackerHolder holder = app.impressions;
        assertNotNull(holder);
        LabelBase first = holder.getTracker();
        // Built once: the same tracker every time, registered once with the client.
        assertSame(first, holder.getTracker());
        ImpressionTracker tracker = (ImpressionTracker) first;
        HeaderMessage client = (HeaderMessage) holder.sink;
        assertEquals(1, client.registrations.size());
        assertTrue(holder.flusher.flushTask != null);
        // No logging configuration: the unset flush period (0) is replaced by 60 seconds.
        long delay = holder.flusher.flushTask.getDelay(java.util.concurrent.TimeUnit.SECONDS);
        assertTrue("flush delay " + delay, delay > 50 && delay <= 60);
        assertSame(tracker, holder.flusher.recorders.get(0).get());

        RouteRepository prompt = RouteRepository.of(new app.values.IntValue(7));
        Params logged = tracker.track(prompt);
        assertEquals(1, logged.state.sequence.value);
        assertSame(tracker.viewCookie, logged.cookie);
        assertEquals(new IntValue(7), logged.state.index);
        // The same element again: the stored state, nothing added.
        Params again = tracker.track(RouteRepository.of(new app.values.IntValue(7)));
        assertSame(logged.state, again.state);
        assertEquals(1, client.loggedParams.size());
        // Another element: the next number.
        Params other = tracker.track(RouteRepository.of(new app.values.IntValue(8)));
        assertEquals(2, other.state.sequence.value);
        assertEquals(2, client.loggedParams.size());
        // Invalid params (no element): not logged.
        assertSame(Params.NONE, tracker.track(RouteRepository.EMPTY));
        assertEquals(2, client.loggedParams.size());

        // A view under a logged parent: its impression nests under the parent's state, and the params are tagged on it.
        FrameLayout parent = new FrameLayout(app);
        View child = new View(app);
        parent.addView(child);
        parent.setTag(R.id.logged_impression, logged);
        RouteRepository button = RouteRepository.of(new app.values.IntValue(9));
        Params nested = tracker.trackImpression(button, new IntValue(child), EmptyPayload.INSTANCE);
        assertEquals(3, nested.state.sequence.value);
        assertSame(button, child.getTag(R.id.ue3_params));
        Mode key = tracker.keys.get(2);
        assertSame(logged.state, key.viewInfo);
        // Same element under another parent (the root): a separate impression.
        Params top = tracker.track(RouteRepository.of(new app.values.IntValue(9)));
        assertNotSame(nested.state, top.state);
        assertSame(tracker.rootInfo, tracker.keys.get(3).viewInfo);
    }
}
