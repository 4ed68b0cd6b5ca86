package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

/**
 * The shader program of a tile's plain textured drawables (its rasters and line groups): each
 * fragment is the texel of unit 0 at the vertex's texture coordinates, times the state's opacity;
 * zOffset moves the drawable's depth so that overlapping layers keep their order. It is the line
 * program (ek_2) that DrawableBatcher builds a tile's line groups with, with those two added.
 */
public class ShaderState extends ek_2 {
    public float zOffset;
    private float opacity = 1.0F;

    public ShaderState() {
        super(TexturedMesh.class);
    }

    public final void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    @Override
    public void draw(GlState glState, Entity entity, GlyphRasterizer rasterizer, float[] modelMatrix, float[] viewMatrix, float[] projectionMatrix) {
        super.draw(glState, entity, rasterizer, modelMatrix, viewMatrix, projectionMatrix);
        TexturedMesh mesh = (TexturedMesh) this.mesh;
        if (mesh != null) {
            GLES20.glUniform1f(mesh.opacityLocation, opacity);
            GLES20.glUniform1f(mesh.zOffsetLocation, zOffset);
        }
    }

    /** The sources and handles of the textured program. */
    public static final class TexturedMesh extends Mesh {
        int opacityLocation;
        int zOffsetLocation;

        public TexturedMesh() {
        }

        @Override
        public String vertexShader() {
            return "uniform mat4 uMVPMatrix;\n"
                    + "uniform float uZOffset;\n"
                    + "attribute vec4 e;\n"
                    + "attribute vec2 j;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * e;\n"
                    + "  gl_Position.z += uZOffset * 0.0001 * gl_Position.w;\n"
                    + "  vTexCoord = j;\n"
                    + "}\n";
        }

        @Override
        public String fragmentShader() {
            return "precision mediump float;\n"
                    + "uniform sampler2D sTexture0;\n"
                    + "uniform float uOpacity;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture0, vTexCoord) * uOpacity;\n"
                    + "}\n";
        }

        /** Position at location 0 ("e"), texture coordinates at location 3 ("j"). */
        @Override
        public AttributeNames attributeNames() {
            return new AttributeNames((Object) null);
        }

        @Override
        public void initialize(GlState glState, int program) {
            matrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
            opacityLocation = GLES20.glGetUniformLocation(program, "uOpacity");
            zOffsetLocation = GLES20.glGetUniformLocation(program, "uZOffset");
        }
    }
}
