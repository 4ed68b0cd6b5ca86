/*
 * Drives one marker against a manager whose source hands out a single recording render state, so
 * every attach, update, detach and dispose can be checked as a list of strings. A task is run
 * directly first. The position is then changed twice, the marker is marked ready and the main
 * looper is idled. The marker is then removed, a position is set once more and the looper idled
 * again.
 */
package app.map3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import app.navigation.bridge2.MainThreadGuard;

import bitmaps.EncoderBuilder;

import java.util.ArrayList;
import java.util.List;

import model.LatLng;
import model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A marker's changes reach its render state on the main thread, in the order they were made and
 * once each until applied again (MapMarker.postUpdate -> MarkerManager -> MarkerTask kind 1);
 * removing the marker disposes of its render state, and later setters post nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkerUpdateTest {
    /** Records what the map would draw for one marker. */
    static final class RecordingState implements MarkerRenderState {
        /**
         * Calls in order of arrival; the checks compare the whole list or only its last entry.
         */
        final List<String> calls = new ArrayList<>();
        public void attach() { calls.add("attach"); }
        public void update(int changeType) { calls.add("update " + changeType); }
        public void detach() { calls.add("detach"); }
        public void dispose() { calls.add("dispose"); }
        /**
         * Never active, with an empty rectangle, so only the recorded calls matter to this test.
         */
        public boolean isActive() { return false; }
        public android.graphics.Rect getBounds() { return new android.graphics.Rect(); }
    }

    @Test
    public void markerChangesReachItsRenderStateInOrderOnTheMainThread() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecordingState state = new RecordingState();
        MarkerSource source = new MarkerSource() {
            public ArrayList getPendingMarkers() { return new ArrayList(); }
            public ArrayList getMarkerList() { return new ArrayList(); }
            // Every created marker gets this same recorder, so it can be compared with the state
            // the manager holds.
            public MarkerRenderState createMarker(MapMarker marker) { return state; }
        };
        MarkerManager manager = new MarkerManager(null, source, MainThreadGuard.MAIN, false);
        MarkerOptions options = new MarkerOptions();
        options.position = new LatLng(48.0, 11.0);
        MapMarker marker = new MapMarker("m1", options, manager,
                new EncoderBuilder(new ThemedResources(activity, activity.getResources())), MainThreadGuard.MAIN, new MapHandle(null));
        // The bitmap exists before any task runs; after removal the same call returns null.
        Bitmap pin = marker.getBitmap();
        assertTrue(pin.getWidth() > 0);

        // Run directly on the test thread with kind 2, before any position change.
        new MarkerTask(manager, marker, 2).run();
        marker.setPosition(new LatLng(48.1, 11.1));
        // Two position changes before the idle are recorded as a single "update 12" after "update
        // 0", not as two entries.
        marker.setPosition(new LatLng(48.2, 11.2));
        marker.markReady();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("attach", "update 0", "update 12"), state.calls);
        assertEquals(state, manager.getRenderState(marker));
        // The pending changes are empty once the idle has applied them.
        assertTrue(manager.pendingChanges.map.isEmpty());

        marker.remove();
        // Set after remove to show that the setter leaves pendingChanges empty.
        marker.setPosition(new LatLng(48.3, 11.3));
        assertTrue("a removed marker's setter posts nothing", manager.pendingChanges.map.isEmpty());
        ShadowLooper.idleMainLooper();
        // Only the final recorded call is checked; it must be dispose.
        assertEquals("dispose", state.calls.get(state.calls.size() - 1));
        assertNull(manager.getRenderState(marker));
        assertNull(marker.getBitmap());
    }
}
