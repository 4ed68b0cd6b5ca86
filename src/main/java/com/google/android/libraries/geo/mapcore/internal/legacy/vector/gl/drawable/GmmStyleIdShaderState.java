package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.renderer.AttributeNames;
import com.google.android.libraries.geo.mapcore.renderer.Entity;
import com.google.android.libraries.geo.mapcore.renderer.GlState;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer;
import com.google.android.libraries.geo.mapcore.renderer.Mesh;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;

import java.util.List;

/**
 * The shader program of a tile's flat-coloured areas: each vertex ("e") carries the index (v of "j") of
 * its style among the tile's resolved styles (GlVectorTile's LabelState.styles, am_2), and is
 * drawn in that style's first stroke colour; a style without strokes draws nothing.
 */
public final class GmmStyleIdShaderState extends ShaderProgram {
    /** The most styles one tile's areas can name. */
    static final int MAX_STYLES = 32;

    public float zoom;
    private final float[] colors = new float[MAX_STYLES * 4];

    public GmmStyleIdShaderState() {
        super(StyleIdMesh.class);
    }

    /** Takes each style's colour, ARGB, as the uniform's RGBA; styles past MAX_STYLES are left out. */
    public final void setStyles(List styles) {
        java.util.Arrays.fill(colors, 0.0F);
        int count = styles == null ? 0 : Math.min(styles.size(), MAX_STYLES);
        for (int i = 0; i < count; i++) {
            am_2 style = (am_2) styles.get(i);
            if (style != null && style.lines.length > 0) {
                int argb = style.lines[0].a;
                colors[i * 4] = (argb >>> 16 & 0xFF) / 255.0F;
                colors[i * 4 + 1] = (argb >>> 8 & 0xFF) / 255.0F;
                colors[i * 4 + 2] = (argb & 0xFF) / 255.0F;
                colors[i * 4 + 3] = (argb >>> 24) / 255.0F;
            }
        }
    }

    /** Copies the styles' colours, RGBA per style, into {@code target}. */
    final void copyColors(float[] target) {
        System.arraycopy(colors, 0, target, 0, colors.length);
    }

    @Override
    public void draw(GlState glState, Entity entity, GlyphRasterizer rasterizer, float[] modelMatrix, float[] viewMatrix, float[] projectionMatrix) {
        super.draw(glState, entity, rasterizer, modelMatrix, viewMatrix, projectionMatrix);
        StyleIdMesh mesh = (StyleIdMesh) this.mesh;
        if (mesh != null) {
            GLES20.glUniform4fv(mesh.colorsLocation, MAX_STYLES, colors, 0);
        }
    }

    /** The sources and handles of the style-id program. */
    public static final class StyleIdMesh extends Mesh {
        int colorsLocation;

        public StyleIdMesh() {
        }

        @Override
        public String vertexShader() {
            return "uniform mat4 uMVPMatrix;\n"
                    + "uniform vec4 uColors[" + MAX_STYLES + "];\n"
                    + "attribute vec4 e;\n"
                    + "attribute vec2 j;\n"
                    + "varying vec4 vColor;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * e;\n"
                    + "  vColor = uColors[int(j.y)];\n"
                    + "}\n";
        }

        @Override
        public String fragmentShader() {
            return "precision mediump float;\n"
                    + "varying vec4 vColor;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = vColor;\n"
                    + "}\n";
        }

        /** Position "e" at location 0, style index "j" (its v) at location 3. */
        @Override
        public AttributeNames attributeNames() {
            return new AttributeNames((Object) null);
        }

        @Override
        public void initialize(GlState glState, int program) {
            matrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
            colorsLocation = GLES20.glGetUniformLocation(program, "uColors");
        }
    }
}
