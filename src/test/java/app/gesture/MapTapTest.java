package app.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.MotionEvent;

import app.camera.MapCamera;
import app.map3.MapMarker;
import app.maps2.ViewEventApi;

import beyondHal2000.hanyan.MainActivity;

import bridge.LatLngData;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import messaging.MessageCodec;

import model.LatLng;
import model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A tap on the launcher map's view picks the marker drawn under it, whose click reaches the markers'
 * click listener; a tap on the map elsewhere is the map's click, sent to the Dart side with the
 * tapped position.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTapTest {
    private static void tap(MainActivity activity, long time, float x, float y) {
        activity.mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A single tap is told once the double-tap timeout has passed.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void tapPicksTheMarkerUnderItElseSendsTheMapClick() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MapCamera camera = activity.mapCamera.engine;
        h0_2 center = camera.getPosition().targetCoordinates.r();
        MarkerOptions options = new MarkerOptions();
        options.position = new LatLng(center.a, center.b);
        MapMarker marker = activity.mapMarkers.addMarker(options);
        List<MapMarker> clicked = new ArrayList<>();
        activity.mapMarkers.clickListener = clicked::add;
        MessageCodec codec = (MessageCodec) ViewEventApi.codec.getValue();
        List<Object> mapClicks = new ArrayList<>();
        activity.messenger.setMessageHandler("dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onMapClickEvent",
                (message, reply) -> {
                    mapClicks.add(codec.decode(message));
                    reply.respond(codec.encode(new ArrayList<>()));
                });
        ShadowLooper.idleMainLooper();

        Rect pin = activity.mapMarkers.manager.getRenderState(marker).getBounds();
        tap(activity, 1000, pin.exactCenterX(), pin.exactCenterY());
        assertEquals(List.of(marker), clicked);
        assertTrue(mapClicks.isEmpty());

        // Below the pin's tip, off the marker: the map's click south of the marker's position.
        tap(activity, 3000, pin.exactCenterX(), pin.bottom + 100);
        // The tap off the marker is picked at the next frame: no feature there, so it is the map's click.
        activity.mapRenderer.onFrame(null, null, () -> { });
        ShadowLooper.idleMainLooper();
        assertEquals(1, clicked.size());
        assertEquals(1, mapClicks.size());
        List<?> event = (List<?>) mapClicks.get(0);
        assertEquals(0L, ((Number) event.get(0)).longValue());
        LatLngData position = (LatLngData) event.get(1);
        assertTrue(position.latitude < center.a);
        // Within a pixel or two of the tapped column at this zoom.
        assertEquals(center.b, position.longitude, 0.2);
    }
}
