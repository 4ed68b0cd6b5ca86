/*
 * Exercises RenderableManager with a proxy-made style factory, render host and camera. One test
 * creates a tile layer from the points of a reading's header start, shows it through removeLayer
 * and checks its child's vertex count. It then sets a rotation in the layer's state and ticks the
 * manager. The other test creates an overlay from the header's via points and checks its centring,
 * its scale and its single strip.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.animation.Animatable;
import app.map.api.TileFactory;
import app.messages4.RequestHandle;
import app.messages4.RouteRequest;
import app.messages4.SensorReading;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.cc_2;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;
import com.google.android.libraries.geo.mapcore.renderer.BaseEntityRenderer;
import com.google.android.libraries.geo.mapcore.renderer.RasterBuffer;
import com.google.android.libraries.navigation.internal.pk.l0_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.EnumMap;
import java.util.List;

import labels.RenderHost;
import map.render.CameraController;
import map.render.CameraState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A layer made by RenderableManager builds its header's line once shown and moves it at each tick. */
@RunWith(RobolectricTestRunner.class)
public class TransformableLayerTest {
    @Test
    public void shownLayerDrawsItsExtrudedLineAndAppliesItsStateAtATick() throws Exception {
        cd_2 style = new cd_2(7L, new am_2[] {new am_2(null, new cc_2[] {new cc_2(0xFF00FF00, 3.0F, new int[0])})}, null);
        // The same proxy serves as both style factories in RenderResources and answers getLayer
        // with the one style.
        TileFactory styles = proxy(TileFactory.class, name -> name.equals("getLayer") ? style : null);
        int[] invalidations = {0};
        // Counts invalidate calls, so the test can see that the layer asks the host to redraw.
        RenderHost host = proxy(RenderHost.class, name -> {
            if (name.equals("invalidate")) {
                invalidations[0]++;
            }
            return null;
        });
        EnumMap<RequestHandle, Object> readers = new EnumMap<>(RequestHandle.class);
        readers.put(RequestHandle.SCREEN_SPACE_FLOAT, new l0_2());
        RenderableManager manager = new RenderableManager(new RenderResources(styles, styles), host, readers, null, null,
                null, null, RuntimeEnvironment.getApplication(), () -> true, () -> false);

        ByteBuffer bytes = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        // Six little-endian ints make three coordinate pairs, so the layer's line has three
        // points.
        bytes.putInt(0).putInt(0).putInt(0).putInt(100000).putInt(100000).putInt(100000);
        SensorReading reading = new SensorReading();
        reading.header = new RouteRequest();
        reading.header.start = v2_2.K0(bytes.array(), 0, 24);
        // getZoom answers 10; every other camera method answers null.
        CameraController camera = proxy(CameraController.class, name -> name.equals("getZoom") ? 10 : null);
        TransformableLayer layer = manager.createTileLayer(reading, camera);

        manager.removeLayer(layer); // shows it: into the ticked set
        List<Animatable> children = layer.getChildren();
        assertEquals(1, children.size());
        // vertexData is declared in BaseEntityRenderer, so it is read by reflection from the
        // layer's only child.
        Field vertexData = BaseEntityRenderer.class.getDeclaredField("vertexData");
        vertexData.setAccessible(true);
        // Two vertices a point of the three.
        assertEquals(6, ((RasterBuffer) vertexData.get(children.get(0))).vertexCount);

        CameraState state = layer.copyState();
        state.rotationDegrees = 90;
        layer.setState(state);
        // The check is a lower bound, so extra redraw requests made while showing the layer or
        // setting its state do not fail it.
        assertTrue(invalidations[0] >= 2);
        manager.onTick();
        // The state's 90 degrees appears as a rotation of -90 after onTick, on the child and on
        // the layer's renderable alike.
        assertEquals(-90.0F, children.get(0).rotation, 0.0F);
        assertEquals(-90.0F, layer.renderable.rotation, 0.0F);
    }

    @Test
    public void overlayIsCentredAtScaleOneAndDrawsTheHeaderSegmentsOnceShown() {
        cd_2 style = new cd_2(7L, new am_2[] {new am_2(null, new cc_2[] {new cc_2(0xFF00FF00, 3.0F, new int[0])})}, null);
        TileFactory styles = proxy(TileFactory.class, name -> name.equals("getLayer") ? style : null);
        RenderHost host = proxy(RenderHost.class, name -> null);
        EnumMap<RequestHandle, Object> readers = new EnumMap<>(RequestHandle.class);
        readers.put(RequestHandle.WORLD_ENCODING_LAT_LNG_E7, new l0_2());
        RenderableManager manager = new RenderableManager(new RenderResources(styles, styles), host, readers, null, null,
                null, null, RuntimeEnvironment.getApplication(), () -> true, () -> false);
        ByteBuffer bytes = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        // Four ints make two coordinate pairs, so the overlay's line has two points.
        bytes.putInt(0).putInt(0).putInt(0).putInt(100000);
        SensorReading reading = new SensorReading();
        reading.header = new RouteRequest();
        reading.header.via = v2_2.K0(bytes.array(), 0, 16);

        StaticRenderer overlay = manager.createOverlay(reading, RequestHandle.WORLD_ENCODING_LAT_LNG_E7);
        // The overlay's animator starts at the overlay's own centre and at scale 1.
        assertEquals(overlay.center, overlay.animator.center);
        assertEquals(1.0F, overlay.animator.scale, 0.0F);
        manager.removeLayer(overlay);
        assertEquals(1, overlay.polyline.strips.size());
        // Two points give one strip of four vertices, two for each point.
        assertEquals(4, overlay.polyline.strips.get(0).vertexCount);
    }

    /**
     * Returns a dynamic proxy in which every method answers by its name alone, ignoring arguments.
     * If the function answers null for a method with a primitive return type, the proxy throws
     * NullPointerException, so such methods need a non-null answer.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.util.function.Function<String, Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
                (self, method, args) -> answer.apply(method.getName()));
    }
}
