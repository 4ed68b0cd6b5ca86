/*
 * Builds three markers on a manager whose stub source returns copies of the test's list. Each
 * marker gets a fake render state with a 50-pixel square at its own place along x. A helper over a
 * plain host view then lists virtual view ids, maps points to ids and builds node infos through
 * its provider. Removing the second marker afterwards goes through the marker, so the list still
 * holds it.
 */
package app.map3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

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

/**
 * What accessibility services get for the map's markers: one virtual view per marker, found by
 * the point inside its drawn bounds; each described by its content description, else its title,
 * else the default text; a removed marker is described by nothing and placed off screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkerAccessibilityTest {
    /**
     * Render-state stub that only reports the given bounds; its lifecycle calls do nothing and it
     * is never active.
     */
    static MarkerRenderState drawnAt(Rect bounds) {
        return new MarkerRenderState() {
            public void attach() { }
            public void update(int changeType) { }
            public void detach() { }
            public void dispose() { }
            public boolean isActive() { return false; }
            public Rect getBounds() { return bounds; }
        };
    }

    @Test
    public void markersAreVirtualViewsDescribedByDescriptionThenTitleThenDefault() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ThemedResources resources = new ThemedResources(activity, activity.getResources());
        List<MapMarker> markers = new ArrayList<>();
        // Both lists are copies of the same test list, so pending and placed markers are the same
        // three. createMarker returns null, and each marker's render state is set through its tile
        // field below.
        MarkerSource source = new MarkerSource() {
            public ArrayList getPendingMarkers() { return new ArrayList(markers); }
            public ArrayList getMarkerList() { return new ArrayList(markers); }
            public MarkerRenderState createMarker(MapMarker marker) { return null; }
        };
        MarkerManager manager = new MarkerManager(null, source, MainThreadGuard.MAIN, false);
        // Each row is a content description and then a title: the first row has both, the second
        // only a title, the third neither, one row for each step of the description fallback.
        String[][] options = {{"Gate B", "Bus stop"}, {null, "Cafe"}, {null, null}};
        for (int i = 0; i < options.length; i++) {
            MarkerOptions marker = new MarkerOptions();
            marker.position = new LatLng(48.0, 11.0 + i);
            marker.contentDescription = options[i][0];
            marker.title = options[i][1];
            MapMarker made = new MapMarker("m" + i, marker, manager, new EncoderBuilder(resources), MainThreadGuard.MAIN, new MapHandle(null));
            // Marker i spans x from 100·i to 100·i+50: 0–50, 100–150 and 200–250, each 50 high.
            made.tile = drawnAt(new Rect(100 * i, 0, 100 * i + 50, 50));
            markers.add(made);
        }
        View host = new View(activity);
        MarkerAccessibilityHelper helper = new MarkerAccessibilityHelper(host, source, resources);
        AccessibilityNodeProvider provider = helper.getAccessibilityNodeProvider(host);

        ArrayList<Integer> ids = new ArrayList<>();
        helper.o(ids);
        // One id per marker, in list order.
        assertEquals(List.of(0, 1, 2), ids);
        // (120, 10) lies in the second square, 100–150, and gives 1; (70, 10) falls in the gap
        // between 50 and 100 and gives Integer.MIN_VALUE.
        assertEquals(1, helper.n(120, 10));
        assertEquals(Integer.MIN_VALUE, helper.n(70, 10));
        // "Gate B" is used over the title "Bus stop"; the second marker falls back to its title
        // "Cafe", and the third to the string resource below.
        assertEquals("Gate B", provider.createAccessibilityNodeInfo(0).getContentDescription());
        assertEquals("Cafe", provider.createAccessibilityNodeInfo(1).getContentDescription());
        AccessibilityNodeInfo plain = provider.createAccessibilityNodeInfo(2);
        assertEquals(resources.loadString(beyondHal2000.hanyan.R.string.maps_marker_default_on_select_content_description),
                plain.getContentDescription());

        // The source still returns the removed marker at index 1, so id 1 stays valid for the
        // provider.
        markers.get(1).remove();
        AccessibilityNodeInfo removed = provider.createAccessibilityNodeInfo(1);
        assertEquals("", removed.getContentDescription());
        Rect bounds = new Rect();
        // getBoundsInParent fills the passed Rect, which is then compared with the helper's
        // constant.
        removed.getBoundsInParent(bounds);
        assertEquals(MarkerAccessibilityHelper.OFFSCREEN_BOUNDS, bounds);
    }
}
