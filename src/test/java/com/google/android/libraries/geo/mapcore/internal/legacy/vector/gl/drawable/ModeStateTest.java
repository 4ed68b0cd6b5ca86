/*
 * Builds a ModeState from a tile holding two one-triangle areas, each styled by a different entry
 * of a two-style table. It then reads the mesh's vertex array by reflection to check the
 * interleaved x, y, u, v values.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import static org.junit.Assert.assertArrayEquals;

import app.mapping.support.TileTransformHelper;
import com.google.android.libraries.geo.mapcore.internal.model.TileIterator;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.cc_2;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;
import com.google.android.libraries.geo.mapcore.internal.model.cf_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.g_2;
import com.google.android.libraries.geo.mapcore.internal.model.ModelValue;
import com.google.android.libraries.geo.mapcore.renderer.RasterBuffer;
import com.google.android.libraries.geo.mapcore.renderer.bx_2;
import com.google.android.libraries.navigation.internal.pk.c_2;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tiles.Descriptors;

/** A run of areas of two styles is built into one mesh whose vertices name each area's style. */
@RunWith(RobolectricTestRunner.class)
public class ModeStateTest {
    @Test
    public void eachAreaVertexCarriesItsStyleIndex() throws Exception {
        // ModeState.create reaches the style table only through the labels' styler, so the table
        // is set there before the call.
        LabelState labels = new LabelState(null, null, false);
        labels.styler.styleTable = new cf_2(new cd_2[] {style(0xFFFF0000), style(0xFF0000FF)}, Map.of());
        cn_2 tile = new cn_2(10, 1, 2, null);
        // The iterator yields the area at x 0 first and then the one at x 10, which fixes the
        // order of their vertices in the mesh.
        ModeState state = ModeState.create(new Descriptors(tile, 1, 10), new TileProjection(new TileTransformHelper(tile)),
                null, new TileIterator(List.of(area(1, 0), area(2, 10))), null, null, bx_2.INDOOR,
                new GmmStyleIdShaderState(), null, labels, new ArrayList(), false, null, null, false, null, false);

        // The vertex array is not reachable through a public member, so it is read by reflection.
        Field values = RasterBuffer.class.getDeclaredField("values");
        values.setAccessible(true);
        // Per vertex: x, y, then u 0 and v the area's style index (first area 0, second 1).
        assertArrayEquals(new float[] {0, 0, 0, 0, 1, 0, 0, 0, 1, 1, 0, 0, 10, 0, 0, 1, 11, 0, 0, 1, 11, 1, 0, 1},
                (float[]) values.get(state.mesh), 0.0F);
    }

    /**
     * A style of one stroke, width 1, in the given colour, with id -1.
     */
    private static cd_2 style(int color) {
        return new cd_2(-1L, new am_2[] {new am_2(null, new cc_2[] {new cc_2(color, 1.0F, null)})}, null);
    }

    /** A triangle at x {@code x} styled with the table's 1-based entry {@code entry}. */
    private static g_2 area(int entry, int x) {
        // Eight ints make four points, and the last repeats the first to close the ring. The mesh
        // keeps three vertices per area: (x,0), (x+1,0), (x+1,1).
        g_2 area = new g_2(new c_2(new int[] {x, 0, x + 1, 0, x + 1, 1, x, 0}, c_2.l, 0, 0, 0, 0.0F));
        // The second argument picks the 1-based table entry. Entry 1 gives v 0 and entry 2 gives v
        // 1 in the expected array.
        area.style = new ModelValue(-1, entry, -1L);
        return area;
    }
}
