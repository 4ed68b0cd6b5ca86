/*
 * Builds a three-point line through LineBatch and checks the mesh that its bounds accumulator
 * creates from it. The points are packed as little-endian int pairs of degrees × 1e7, and a proxy
 * factory answers every getLayer call with one fixed style. The batch adds the blob, builds its
 * buffers, and passes its drawables and builder to createDrawable. The vertex array is then read
 * by reflection and each vertex pair is compared with its point.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.animation.Animatable;
import app.map.api.TileFactory;
import app.messages4.BlobSpec;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.cc_2;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.MeshBuilder;
import com.google.android.libraries.geo.mapcore.renderer.RasterBuffer;
import com.google.android.libraries.geo.mapcore.renderer.bw_2;
import com.google.android.libraries.geo.mapcore.renderer.fk;
import com.google.android.libraries.navigation.internal.pk.l0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A line blob of N points goes through a line batch: decoded, bounded, styled and extruded around its points. */
@RunWith(RobolectricTestRunner.class)
public class LineBatchTest {
    @Test
    public void blobLineIsExtrudedAroundItsPointsByItsBatch() throws Exception {
        double[][] latLngs = {{0.0, 0.0}, {0.0, 0.01}, {0.01, 0.01}};
        ByteBuffer bytes = ByteBuffer.allocate(8 * latLngs.length).order(ByteOrder.LITTLE_ENDIAN);
        for (double[] latLng : latLngs) {
            // Each degree value becomes an int of degrees × 1e7, so 0.01 becomes 100000. Two
            // four-byte ints fill the eight bytes allocated per point.
            bytes.putInt((int) Math.round(latLng[0] * 1e7)).putInt((int) Math.round(latLng[1] * 1e7));
        }
        BlobSpec blob = new BlobSpec();
        blob.coordinates = v2_2.K0(bytes.array(), 0, bytes.capacity());
        blob.styleIndex = 1;
        cd_2 style = new cd_2(7L, new am_2[] {new am_2(null, new cc_2[] {new cc_2(0xFF00FF00, 3.0F, new int[0])})}, null);
        TileFactory styles = (TileFactory) Proxy.newProxyInstance(TileFactory.class.getClassLoader(),
                new Class[] {TileFactory.class}, (proxy, method, args) -> method.getName().equals("getLayer") ? style : null);
        ConfigFactory config = new ConfigFactory();
        config.D = 10;
        IntBoundsAccumulator bounds = new IntBoundsAccumulator(config);
        LineBatch batch = new LineBatch(styles, bounds, new l0_2(), 0, 1.0F, 10, new Animatable(bw_2.CLIENT_INJECTED_DRAW_ORDER));

        assertTrue(batch.addDrawable(blob, new ArrayList()));
        batch.buildBuffers(null, 10);
        fk strip = bounds.createDrawable(batch.drawables, false, null, null, null, 0.0F, null, batch.builder,
                MeshBuilder.create("line", 0, 1, false, false, null));

        // Two vertices a point, one each side, half a style unit from the point (less the bounds' origin).
        Field field = RasterBuffer.class.getDeclaredField("values");
        field.setAccessible(true);
        float[] values = (float[]) field.get(strip);
        // Each point yields two vertices, one on each side, so three points give six.
        assertEquals(2 * latLngs.length, strip.vertexCount);
        for (int i = 0; i < latLngs.length; i++) {
            int[] point = n0_2.Y(latLngs[i][0], latLngs[i][1]);
            // Vertices are five floats apart, so point i owns the ten floats starting at i × 10:
            // its left vertex sits at offsets 0 and 1, and its right vertex at 5 and 6.
            float[] left = {values[i * 10], values[i * 10 + 1]};
            float[] right = {values[i * 10 + 5], values[i * 10 + 6]};
            // The midpoint of the two side vertices must equal the point less the accumulator's
            // origin, to within 0.001.
            assertEquals(point[0] - bounds.startAngle, (left[0] + right[0]) / 2, 1e-3F);
            assertEquals(point[1] - bounds.minValue, (left[1] + right[1]) / 2, 1e-3F);
        }
        // The first point's two side vertices are 1.0 apart, so each lies 0.5 from the midpoint.
        assertEquals(1.0F, Math.hypot(values[0] - values[5], values[1] - values[6]), 1e-3F);
    }
}
