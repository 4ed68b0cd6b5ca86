package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.renderer.AttributeNames;
import com.google.android.libraries.geo.mapcore.renderer.Entity;
import com.google.android.libraries.geo.mapcore.renderer.GlState;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer;
import com.google.android.libraries.geo.mapcore.renderer.Mesh;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;
import com.google.android.libraries.geo.mapcore.renderer.ViewParams;

import java.util.List;

import tiles.Descriptors;

/**
 * The shader program of a tile's areas when configurable styles are on (DrawContext's
 * configurableStylesEnabled): like GmmStyleIdShaderState, each vertex ("e") is drawn in the colour
 * of the style its index ("f") names, and its pattern texture (unit 0, at "j") is scaled by how far
 * the camera's zoom is past the tile's data zoom, so a pattern keeps its screen size.
 */
public final class GmmConfigurableTextureStyleIdShaderState extends ShaderProgram {
    public float zoom;
    private final GmmStyleIdShaderState colors = new GmmStyleIdShaderState();
    private final float[] colorValues = new float[GmmStyleIdShaderState.MAX_STYLES * 4];
    private int tileZoom;

    public GmmConfigurableTextureStyleIdShaderState() {
        super(ConfigurableMesh.class);
    }

    /** Takes the styles' colours and the tile's data zoom for the frames that follow. */
    public final void updateStyles(List styles, Descriptors tile, ViewParams viewParams) {
        colors.setStyles(styles);
        colors.copyColors(colorValues);
        tileZoom = tile.tileCoords.zoom;
    }

    @Override
    public void draw(GlState glState, Entity entity, GlyphRasterizer rasterizer, float[] modelMatrix, float[] viewMatrix, float[] projectionMatrix) {
        super.draw(glState, entity, rasterizer, modelMatrix, viewMatrix, projectionMatrix);
        ConfigurableMesh mesh = (ConfigurableMesh) this.mesh;
        if (mesh != null) {
            GLES20.glUniform4fv(mesh.colorsLocation, GmmStyleIdShaderState.MAX_STYLES, colorValues, 0);
            GLES20.glUniform1f(mesh.patternScaleLocation, (float) Math.pow(2.0, zoom - tileZoom));
        }
    }

    /** The sources and handles of the configurable style program. */
    public static final class ConfigurableMesh extends Mesh {
        int colorsLocation;
        int patternScaleLocation;

        public ConfigurableMesh() {
        }

        @Override
        public String vertexShader() {
            return "uniform mat4 uMVPMatrix;\n"
                    + "uniform vec4 uColors[" + GmmStyleIdShaderState.MAX_STYLES + "];\n"
                    + "uniform float uPatternScale;\n"
                    + "attribute vec4 e;\n"
                    + "attribute float f;\n"
                    + "attribute vec2 j;\n"
                    + "varying vec4 vColor;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * e;\n"
                    + "  vColor = uColors[int(f)];\n"
                    + "  vTexCoord = j * uPatternScale;\n"
                    + "}\n";
        }

        @Override
        public String fragmentShader() {
            return "precision mediump float;\n"
                    + "uniform sampler2D sTexture0;\n"
                    + "varying vec4 vColor;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = vColor * texture2D(sTexture0, vTexCoord).a;\n"
                    + "}\n";
        }

        /** Position "e", style index "f", pattern coordinates "j". */
        @Override
        public AttributeNames attributeNames() {
            return new AttributeNames((Object) null);
        }

        @Override
        public void initialize(GlState glState, int program) {
            matrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
            colorsLocation = GLES20.glGetUniformLocation(program, "uColors");
            patternScaleLocation = GLES20.glGetUniformLocation(program, "uPatternScale");
        }
    }
}
