/*
 * Builds one line group from a single L-shaped road line on a zoom-10 tile, then checks the mesh
 * sizes and the renderable it yields. It then adds that renderable to the map renderer of a
 * started activity and runs one frame that draws the world bin. Data flows from the input list
 * through IndexedLineDrawable.fromLineData and LineGroupBuilder.buildLineGroups. That call fills
 * both group.groups and the renderables list passed in. After that, addEntity and onFrame attach
 * the renderable and draw it.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import animation.LineRenderable;

import app.dispatch4.IntQuad;
import app.mapping.support.TileTransformHelper;

import beyondHal2000.hanyan.MainActivity;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.av_2;
import com.google.android.libraries.geo.mapcore.internal.model.cc_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.Builder;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer;
import com.google.android.libraries.geo.mapcore.renderer.SortedRenderBin;
import com.google.android.libraries.geo.mapcore.renderer.bw_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.geo.mapcore.renderer.ek_2;
import com.google.android.libraries.geo.mapcore.renderer.fk;
import com.google.android.libraries.navigation.internal.pk.c_2;

import android.opengl.Matrix;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tiles.Descriptors;

import y9.k2_2;
import y9.o7_2;

/**
 * A tile's road lines become a line group (one textured mesh per style texture) and are drawn in a
 * frame of the renderer the start makes.
 */
@RunWith(RobolectricTestRunner.class)
public class LineGroupDrawTest {
    @Test
    public void lineGroupIsBuiltAndDrawnInAFrame() {
        // setupActivity takes the activity through its start, so mapRenderer is already built when
        // it is read.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        dk_2 renderer = activity.mapRenderer;

        cn_2 tileCoords = new cn_2(10, 300, 400, null);
        Descriptors tile = new Descriptors(tileCoords, 1, 8);
        am_2 road = new am_2(null, new cc_2[] {new cc_2(0xFFFF0000, 4.0F, new int[0])});
        // An L-shaped road of two segments: one joint.
        c_2 line = new c_2(new int[] {0, 0, 100, 0, 100, 100}, c_2.l, 0, 0, 0, 0.0F);
        ArrayList inputs = new ArrayList();
        inputs.add(new LineGroupInput(new av_2(new c_2[] {line}, null, false), road, new IntQuad(), 0));

        // The drawable is built from the same inputs before the group because buildLineGroups
        // takes it, and its texture is what the renderable must bind at attribute 0.
        IndexedLineDrawable drawable = IndexedLineDrawable.fromLineData(inputs);
        List renderables = new ArrayList();
        // The renderables list is an output: buildLineGroups appends one renderable for each mesh
        // it makes.
        LineGroupBuilder group = LineGroupBuilder.buildLineGroups(null, tile, new TileProjection(new TileTransformHelper(tileCoords)),
                null, inputs, drawable, bw_2.CLIENT_INJECTED_DRAW_ORDER, null, new ek_2(), new IntQuad(), renderables,
                new ArrayList());

        // Five vertices a segment; two triangles a segment plus one for the joint's outer wedge.
        assertEquals(1, renderables.size());
        // Two segments at five vertices each give 10 vertices. Two triangles per segment plus one
        // for the joint give 5 triangles, so 15 indices.
        fk mesh = (fk) group.groups.get(0);
        assertEquals(10, mesh.vertexCount);
        assertEquals(15, mesh.indexCount);
        assertEquals(mesh.p, group.c());
        LineRenderable lines = (LineRenderable) renderables.get(0);
        assertSame(drawable.texture, lines.getAttributeBinding(0));

        SortedRenderBin world = new SortedRenderBin(null);
        o7_2 bins = k2_2.R(world, new SortedRenderBin(null), new SortedRenderBin(null));
        GlyphRasterizer frame = new GlyphRasterizer();
        Builder camera = new Builder();
        // An identity view-projection means drawing the world bin applies no camera transform to
        // the mesh.
        Matrix.setIdentityM(camera.viewProjectionMatrix, 0);
        frame.cameraState.set(camera);
        renderer.addEntity(lines);
        // The entity added just above reaches the world bin only during this frame, before the
        // callback draws that bin with the prepared frame.
        renderer.onFrame(bins, null, () -> world.draw(frame));

        assertTrue(world.entities.contains(lines));
        assertTrue(lines.isAttached());
        // The program is only in use if the draw callback really drew the renderable.
        assertTrue(((ek_2) lines.program).isInUse());
    }
}
