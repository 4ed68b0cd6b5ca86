package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.internal.model.RenderContext;
import com.google.android.libraries.geo.mapcore.internal.model.TileIterator;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.RasterBitmap;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;
import com.google.android.libraries.geo.mapcore.renderer.fk;

import java.util.ArrayList;
import java.util.HashMap;

import tasks.render.MultiTaskRunnable;

import tiles.Descriptors;

/**
 * The drawing mode state of a tile's drawables, and a run of a tile's areas built into one mesh
 * ({@link #create}, GlVectorTile's area builder). RoadFeatureSupplier only touches {@link #MODE}
 * before it hands on a segment's sharing info and never uses its value; the value is not given by
 * the tree.
 */
final class ModeState implements DrawableGroup {
    static final int MODE = 0;

    /** The area mesh (null when the run drew nothing) and its entity. */
    fk mesh;
    app.animation.PointRenderer entity;

    /**
     * Whether a line style draws in a batch of line mode {@code mode} (LineStyleKey.b; the tile's lines are
     * all mode 1, which the batcher always takes): a style with strokes does.
     */
    static boolean isSupported(am_2 style, int mode) {
        return style != null && style.lines.length > 0;
    }

    /** Whether the style is drawn in mode {@code mode} under the batcher's strict filter: only mode 1 passes a strict one. */
    static boolean matches(am_2 style, int mode, boolean strict) {
        return !strict || mode == 1;
    }

    /**
     * Builds the run of area features the iterator is on (it is left on the first feature that is
     * no area): each area whose style draws (has a stroke colour, which the area programs fill
     * with) is filled as a fan of triangles over its outline, in tile coordinates; its style key is
     * added to the tile's styles, and each vertex carries the key's style index as its texture
     * coordinate v. The mesh is drawn by one entity of {@code layer} with the area
     * program {@code shader}, added to {@code entities}.
     */
    static ModeState create(Descriptors tile, TileProjection projection, RasterBitmap pool, TileIterator iterator,
            DrawableBatcher batcher, MultiTaskRunnable task, LayerType layer, ShaderProgram shader,
            GmmConfigurableTextureStyleIdShaderState configurableShader, LabelState labelState, ArrayList entities,
            boolean areaBuilderOption, HashMap styleMap, tiles.TileStyle renderOptions, boolean styleTextureUsed,
            ArrayList featureStyles, boolean enableRouteBucket) {
        ModeState state = new ModeState();
        ArrayList<float[]> triangles = new ArrayList<>();
        while (iterator.hasNext() && iterator.peek().getType() == 3) {
            com.google.android.libraries.geo.mapcore.internal.model.g_2 area =
                    (com.google.android.libraries.geo.mapcore.internal.model.g_2) iterator.next();
            am_2 style = labelState.styler.getStyle(area);
            if (!isSupported(style, 1)) {
                continue;
            }
            StyledFeatureKey key = new StyledFeatureKey(area.style, area.level);
            if (!labelState.styleIds.containsKey(key)) {
                labelState.styleIds.put(key, labelState.styleIds.size());
                labelState.stylesChanged = true;
            }
            float index = (Integer) labelState.styleIds.get(key);
            int[] ring = area.g.a;
            int count = ring.length / 2;
            // A closed ring repeats its first point last.
            if (count > 1 && ring[0] == ring[2 * count - 2] && ring[1] == ring[2 * count - 1]) {
                count--;
            }
            for (int i = 1; i + 1 < count; i++) {
                triangles.add(new float[] {ring[0], ring[1], 0, index, ring[2 * i], ring[2 * i + 1], 0, index,
                        ring[2 * i + 2], ring[2 * i + 3], 0, index});
            }
        }
        if (!triangles.isEmpty()) {
            float[] values = new float[triangles.size() * 12];
            for (int i = 0; i < triangles.size(); i++) {
                System.arraycopy(triangles.get(i), 0, values, i * 12, 12);
            }
            // Float positions (1) of two components (32), with texture coordinates (16): u 0, v the style index.
            state.mesh = new fk("area", values, 1 | 32 | 16, pool, GLES20.GL_TRIANGLES, null);
            RenderContext context = tile.tileCoords;
            state.entity = new app.animation.PointRenderer(layer, context, projection.transformHelper, new app.dispatch4.IntQuad(), task != null);
            state.entity.setProgram(shader);
            state.entity.setBlend(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            state.entity.setVertexData(state.mesh);
            entities.add(state.entity);
        }
        return state;
    }

    @Override
    public int c() {
        return mesh == null ? 0 : mesh.p;
    }

    @Override
    public int d() {
        return 0;
    }
}
