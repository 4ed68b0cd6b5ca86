package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.renderer.AttributeNames;
import com.google.android.libraries.geo.mapcore.renderer.Entity;
import com.google.android.libraries.geo.mapcore.renderer.GlState;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer;
import com.google.android.libraries.geo.mapcore.renderer.Mesh;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;

/**
 * The shader program of a tile's areas coloured from a style texture (GlVectorTile's areas when
 * style textures are used): each vertex ("e") takes the row of the style texture (unit 0) its
 * style index (v of "j") names, at the column the camera's zoom falls in (zoom / 32), so a style that
 * changes with zoom changes with it.
 */
public final class GmmStyleTextureShaderState extends ShaderProgram {
    public float zoom;

    public GmmStyleTextureShaderState(Class programClass) {
        super(programClass);
    }

    @Override
    public void draw(GlState glState, Entity entity, GlyphRasterizer rasterizer, float[] modelMatrix, float[] viewMatrix, float[] projectionMatrix) {
        super.draw(glState, entity, rasterizer, modelMatrix, viewMatrix, projectionMatrix);
        StyleTextureShaderProgram mesh = (StyleTextureShaderProgram) this.mesh;
        if (mesh != null) {
            GLES20.glUniform1f(mesh.zoomLocation, zoom);
        }
    }

    /** The sources and handles of the style texture program. */
    public static final class StyleTextureShaderProgram extends Mesh {
        int zoomLocation;

        public StyleTextureShaderProgram() {
        }

        @Override
        public String vertexShader() {
            return "uniform mat4 uMVPMatrix;\n"
                    + "uniform float uZoom;\n"
                    + "attribute vec4 e;\n"
                    + "attribute vec2 j;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * e;\n"
                    + "  vTexCoord = vec2(uZoom / 32.0, (j.y + 0.5) / 256.0);\n"
                    + "}\n";
        }

        @Override
        public String fragmentShader() {
            return "precision mediump float;\n"
                    + "uniform sampler2D sTexture0;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture0, vTexCoord);\n"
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
            zoomLocation = GLES20.glGetUniformLocation(program, "uZoom");
        }
    }
}
