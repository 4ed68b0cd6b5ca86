package labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import app.proto11.DirectionsRequest;
import app.proto11.LabelSpec;
import app.proto11.LatLng;
import app.proto11.NavConfig;
import app.proto11.NavUpdate;
import app.proto11.Response;
import app.render.RenderEnvironment;
import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.rh.he_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tiledata.BlazeFeature;
import tileserver.TileServer;

/**
 * The labeler engine (rh.he_2 over the native labeler's stand-in) places the named points the tile server serves: the
 * tile's "Place" and, 64 units beside it, "Corner" are offered as label candidates; at the tile's zoom their boxes
 * meet, so the first is placed and drawn (through the label manager, on the launcher's map renderer) and the second
 * is placed hidden (repressed); withdrawn, both go.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelEngineTest {
    @Test
    public void placesAServedNamedPointAndHidesTheOneItOverlaps() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MainApplication application = (MainApplication) activity.getApplication();
        // The engine as MapRendererController makes it and its labelers.
        he_2 engine = new he_2(new app.future.ScheduledExecutorClock(Executors.newSingleThreadScheduledExecutor()), Runnable::run,
                application.clearcut, "map", null, false);
        RenderEnvironment edition = new RenderEnvironment(null, null);
        edition.zoomLevel = 15;
        LabelManager drawn = new LabelManager(activity.mapRenderer, () -> edition);
        engine.u = new IconLabeler(engine, null, null, null, new Paint(), null, drawn,
                new RepeatedFieldWrapper(null, null, null, null, null), activity.mapSession.labelHelper, activity.getResources(), edition);
        engine.h = new SharedLabelerJni(engine, edition, null);

        ArrayList<NavUpdate> labels = new ArrayList<>();
        long size = (1L << 30) >> 15;
        for (BlazeFeature feature : TileServer.features(15, 16598, 11273)) {
            if (feature.kind_ == 13) {
                int[] point = feature.points();
                labels.add(definition(labels.size() + 1, feature.name_,
                        16598 * size - (1L << 29) + point[0] * size / 4096, (1L << 29) - 11273 * size - point[1] * size / 4096));
            }
        }
        DirectionsRequest candidates = new DirectionsRequest();
        candidates.labels = labels;
        requests.LabelRequest request = new requests.LabelRequest(18);
        ((ArrayList) request.items).add(new LabelSource(Response.DEFAULT_INSTANCE, candidates.toByteArray(), null));
        navsupport.RouteStore entry = new navsupport.RouteStore(null);
        engine.h(entry, request);
        engine.h.nativeRunTasks(engine.h.nativeHandle, true);

        LabelNode place = (LabelNode) engine.u.placedLabels.get(1L);
        LabelNode corner = (LabelNode) engine.u.placedLabels.get(2L);
        assertEquals("Place 15/16598/11273", ((LabelSpec) ((NavConfig) place.getState().definition.origin.get(0)).payload).text);
        assertTrue(place.isVisible());
        assertFalse(corner.isVisible());
        assertEquals(Collections.singleton(place), drawn.activeLabels.keySet());   // drawn by the map's renderer
        Map visibility = (Map) engine.D.get();
        assertEquals(LabelVisibility.ALL_VISIBLE, visibility.get(1L));
        assertEquals(LabelVisibility.REPRESSED, visibility.get(2L));

        // The entry's candidates withdrawn, the next pass removes both labels.
        assertTrue(engine.i(entry));
        engine.h.nativeRunTasks(engine.h.nativeHandle, true);
        assertTrue(engine.u.placedLabels.isEmpty() && drawn.activeLabels.isEmpty());
    }

    /** A point label's definition: its id, its anchor in world units and its name as its one text entry. */
    private static NavUpdate definition(long id, String name, long x, long y) {
        LabelSpec text = (LabelSpec) LabelSpec.DEFAULT_INSTANCE.u().u();
        text.text = name;
        text.size = 16;
        NavConfig entry = (NavConfig) NavConfig.DEFAULT_INSTANCE.u().u();
        entry.state = 5;
        entry.payload = text;
        LatLng anchor = (LatLng) LatLng.DEFAULT_INSTANCE.u().u();
        anchor.latitude = x;
        anchor.longitude = y;
        NavUpdate label = new NavUpdate();
        label.id = id;
        label.mode = 2;
        label.payload = anchor;
        label.origin = new p1_2(new Object[] {entry}, 1, true);
        return label;
    }
}
