package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import ac0.SizeCounter;

import animation.LineRenderable;

import app.mapping.support.TileTransformHelper;
import app.recorder.FeatureStyler;

import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.RoadStrokeShaderState;
import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.StrokeStyleTextureBuilder;
import com.google.android.libraries.geo.mapcore.internal.model.ModelValue;
import com.google.android.libraries.geo.mapcore.internal.model.RoadSegment;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.cc_2;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;
import com.google.android.libraries.geo.mapcore.internal.model.cf_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.BaseEntityRenderer;
import com.google.android.libraries.geo.mapcore.renderer.RasterBuffer;
import com.google.android.libraries.geo.mapcore.renderer.TextureBinding;
import com.google.android.libraries.geo.mapcore.renderer.bw_2;
import com.google.android.libraries.navigation.internal.pk.c_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tiles.Descriptors;

/** A tile's road line is extruded by RoadDrawables into a strip of its stroke's width around its points. */
@RunWith(RobolectricTestRunner.class)
public class RoadDrawablesTest {
    /** A road style whose strokes all have zero width at the zoom draws nothing: its row of the stroke texture is transparent. */
    @Test
    public void aRowOfZeroWidthStrokesIsTransparent() {
        StrokeStyleTextureBuilder texture = new StrokeStyleTextureBuilder(1.0F, 8);
        texture.resolveWidth(new cd_2(7L, new am_2[] {new am_2(null, new cc_2[] {new cc_2(0xFF00FF00, 0.0F, new int[0])})}, null), cd_2.f);
        assertArrayEquals(new byte[32 * 4], texture.getBytes());
    }

    @Test
    public void roadLineIsExtrudedAroundItsPoints() throws Exception {
        cn_2 tileCoords = new cn_2(10, 300, 400, null);
        // One style (id 7) of two lanes: a 4 wide stroke and a 2 wide one over it.
        cd_2 entry = new cd_2(7L, new am_2[] {new am_2(null, new cc_2[] {new cc_2(0xFFFF0000, 4.0F, new int[0]),
                new cc_2(0xFFFFFFFF, 2.0F, new int[0])})}, null);
        FeatureStyler styler = new FeatureStyler();
        styler.styleTable = new cf_2(new cd_2[] {entry}, new HashMap<>());
        // An L-shaped road of three points: one joint.
        RoadSegment road = new RoadSegment(new c_2[] {new c_2(new int[] {0, 0, 100, 0, 100, 100}, c_2.l, 0, 0, 0, 0.0F)});
        road.style = new ModelValue(-1, 0, 7L);
        ArrayList<List<RoadSegment>> groups = new ArrayList<>();
        groups.add(List.of(road));
        ArrayList<BaseEntityRenderer> drawables = new ArrayList<>();
        SizeCounter stats = new SizeCounter();

        RoadDrawables.addRoadLayer(new Descriptors(tileCoords, 1, 8), new TileProjection(new TileTransformHelper(tileCoords)), null,
                groups, new RoadStrokeShaderState(RoadStrokeShaderState.RoadShaderProgram.class),
                new TextureBinding("stroke_styles", null, 2, 3), new StrokeStyleTextureBuilder(1.0F, 8),
                new TextureBinding("default_cap", null, 2, 0), bw_2.CLIENT_INJECTED_DRAW_ORDER, null, drawables, styler, stats);

        assertEquals(1, drawables.size());
        assertEquals(1, stats.count);
        RasterBuffer strip = (RasterBuffer) field(BaseEntityRenderer.class, "vertexData").get(drawables.get(0));
        float[] values = (float[]) field(RasterBuffer.class, "values").get(strip);
        // Two vertices a point, 2 each side; the joint's miter reaches the corner of both sides.
        float[] positions = new float[12];
        for (int i = 0; i < 6; i++) {
            positions[i * 2] = values[i * 5];
            positions[i * 2 + 1] = values[i * 5 + 1];
        }
        assertArrayEquals(new float[] {0, 2, 0, -2, 98, 2, 102, -2, 98, 100, 102, 100}, positions, 1e-3F);
        // The second lane follows, joined by two degenerate vertices: the same strip 2 wide, at z = lane 1.
        assertEquals(6 + 2 + 6, strip.vertexCount);
        assertArrayEquals(new float[] {0, 1, 1, 0, -1, 1}, new float[] {values[40], values[41], values[42], values[45],
                values[46], values[47]}, 1e-3F);
    }

    private static Field field(Class type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
