/*
 * Starts the launcher against a local TileServer by pointing the server-address flag at it. The
 * test waits for the start's parameters, publishes paint parameters and visits PARIS to hold
 * tiles. It centres the camera on a held tile's first named point, hooks recorders onto the tap
 * listener's feature listener and the two Dart channels, then taps the centre of that label's
 * screen box. The finally block stops the server and clears the flag, so no later test reaches
 * this server.
 */
package cache.style;

import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.view.MotionEvent;
import app.gesture.MapTapListener;
import app.maps2.PoiPayload;
import app.maps2.ViewEventApi;
import app.phenotype2.PhenotypeFlag;
import app.render.PickableLayer;
import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import messaging.MessageCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import tileserver.TileServer;

/**
 * A tap on the launcher map over a named point's label picks that point at the next frame (the
 * renderer's pick through the picker, MapTouchHandler2's pick dispatcher and the pick registry):
 * its click reaches the tap listener's feature listener and the Dart side as a POI click, and no map click is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PointPickTest {
    @Test
    public void tapOnANamedPointPicksIt() throws Exception {
        TileServer server = new TileServer();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            awaitStartParameters((MainApplication) activity.getApplication());
            TileFetchJobTest.publishPaintParameters((MainApplication) activity.getApplication(), -1);
            // Any held tile serves; the set's iteration order picks it.
            cn_2 tile = TileFetchJobTest.visit(activity, TileFetchJobTest.PARIS).iterator().next();
            // Frames the held tiles so their point layers exist before a key is looked up.
            activity.mapRenderer.onFrame(null, null, () -> { });
            PickableLayer place = (PickableLayer) activity.mapSession.pointLayers.get(tile.a + "/" + tile.b + "/" + tile.c + "#0");
            n0_2 point = place.tileSlot.renderer.anchorPoint;
            // Re-centres the camera on the point, built from its anchor coordinates.
            TileFetchJobTest.visit(activity, new h0_2(n0_2.J(point.b), point.a * 180.0 / (1 << 29)));
            // This frame updates the label's screenBox for the new camera before the tap is aimed
            // at it.
            activity.mapRenderer.onFrame(null, null, () -> { });
            List<Object> picked = new ArrayList<>();
            MapTapListener taps = (MapTapListener) activity.mapTouch.listener;
            // andThen keeps the original feature listener running after the recorder, so the pick
            // still travels its normal path.
            taps.featureClickListener = ((Consumer<Object>) picked::add).andThen(taps.featureClickListener);
            MessageCodec codec = (MessageCodec) ViewEventApi.codec.getValue();
            List<Object> poiClicks = new ArrayList<>();
            activity.messenger.setMessageHandler("dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onPoiClick",
                    (message, reply) -> {
                        poiClicks.add(codec.decode(message));
                        // Replies with an encoded empty list so the sender's call completes.
                        reply.respond(codec.encode(new ArrayList<>()));
                    });
            List<Object> mapClicks = new ArrayList<>();
            activity.messenger.setMessageHandler("dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onMapClickEvent",
                    (message, reply) -> mapClicks.add(message));

            RectF box = place.tileSlot.renderer.screenBox;
            long time = 1000;
            activity.mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY(), 0));
            // A down and an up at the same point 50 ms apart form a single tap.
            activity.mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, box.centerX(), box.centerY(), 0));
            // Runs main-looper tasks due within the next 500 ms, so a tap the gesture handling
            // reports after a delay is delivered.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // The pick is made at the next frame, so a frame has to run after the tap.
            activity.mapRenderer.onFrame(null, null, () -> { });
            // Lets the messages posted during the frame's pick run before anything is checked.
            ShadowLooper.idleMainLooper();
            // Exactly one feature is picked, and it is the tapped point's own layer.
            assertEquals(List.of(place), picked);
            assertTrue(mapClicks.isEmpty());
            // The Dart side hears the point's POI click: view 0, the point's name and place.
            List<?> event = (List<?>) poiClicks.get(0);
            // Index 0 holds the view id and index 1 the POI payload.
            PoiPayload poi = (PoiPayload) event.get(1);
            assertEquals(List.of(0L, "Place " + tile.a + "/" + tile.b + "/" + tile.c), List.of(event.get(0), poi.name));
            // The longitude has to match point.r().b within 1e-6.
            assertEquals(point.r().b, poi.latLng.longitude, 1e-6);
        } finally {
            server.stop();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
