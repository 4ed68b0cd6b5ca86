package app.map.dispatch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import app.map3.GestureDetector;
import app.map3.MapHandle;
import app.map3.MapMarker;
import app.map3.MapUiSettings;
import app.map3.MarkerManager;
import app.map3.ThemedResources;
import app.navigation.bridge2.MainThreadGuard;

import bitmaps.EncoderBuilder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import model.LatLng;
import model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * TaskRunnable kind 9 (the marker views during a gesture): the views of the markers in the gesture
 * detector's active list are shown, every other marker view is hidden and keeps its layout space.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkerVisibilityTest {
    @Test
    public void onlyTheActiveMarkersStayVisible() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MarkerManager manager = new MarkerManager(null, null, MainThreadGuard.MAIN, false);
        MapMarker active = marker(activity, manager, "m1");
        MapMarker other = marker(activity, manager, "m2");
        View activeView = new View(activity);
        View otherView = new View(activity);
        manager.markerViews.put(active, activeView);
        manager.markerViews.put(other, otherView);
        GestureDetector detector = () -> new ArrayList<>(List.of(active));
        MapUiSettings map = (MapUiSettings) Proxy.newProxyInstance(MapUiSettings.class.getClassLoader(),
                new Class<?>[] {MapUiSettings.class},
                (proxy, method, args) -> method.getName().equals("getGestureDetector") ? detector : null);

        new TaskRunnable(9, manager, map).run();

        assertEquals(View.VISIBLE, activeView.getVisibility());
        assertEquals(View.INVISIBLE, otherView.getVisibility());
    }

    private static MapMarker marker(Activity activity, MarkerManager manager, String id) {
        MarkerOptions options = new MarkerOptions();
        options.position = new LatLng(48.0, 11.0);
        return new MapMarker(id, options, manager,
                new EncoderBuilder(new ThemedResources(activity, activity.getResources())), MainThreadGuard.MAIN, new MapHandle(null));
    }
}
