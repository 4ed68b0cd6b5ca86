package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.renderer.AttributeNames;
import com.google.android.libraries.geo.mapcore.renderer.Entity;
import com.google.android.libraries.geo.mapcore.renderer.GlState;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer;
import com.google.android.libraries.geo.mapcore.renderer.Mesh;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;

/**
 * The shader program of a tile's point geometry (GlVectorTile's point runs): each vertex is a
 * point's anchor ("e") moved on screen by its corner offset ("f", in density-independent pixels),
 * so a point keeps its size on screen whatever the zoom; widthScale and heightScale turn pixels
 * into clip space (density over the viewport's size) and inverseDensity is one over the density
 * (GlVectorTile.updateCamera sets them); "j" is the corner's icon texture coordinate (unit 0).
 */
public final class PointGeometryShaderState extends ShaderProgram {
    public float zoom;
    public float inverseDensity = 1.0F;
    public float heightScale;
    public float widthScale;

    public PointGeometryShaderState(Class programClass) {
        super(programClass);
    }

    @Override
    public void draw(GlState glState, Entity entity, GlyphRasterizer rasterizer, float[] modelMatrix, float[] viewMatrix, float[] projectionMatrix) {
        super.draw(glState, entity, rasterizer, modelMatrix, viewMatrix, projectionMatrix);
        PointGeometryShaderProgram mesh = (PointGeometryShaderProgram) this.mesh;
        if (mesh != null) {
            GLES20.glUniform2f(mesh.pixelScaleLocation, widthScale * 2.0F, heightScale * 2.0F);
        }
    }

    /** The sources and handles of the point program. */
    public static final class PointGeometryShaderProgram extends Mesh {
        int pixelScaleLocation;

        public PointGeometryShaderProgram() {
        }

        @Override
        public String vertexShader() {
            return "uniform mat4 uMVPMatrix;\n"
                    + "uniform vec2 uPixelScale;\n"
                    + "attribute vec4 e;\n"
                    + "attribute vec2 f;\n"
                    + "attribute vec2 j;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * e;\n"
                    + "  gl_Position.xy += f * uPixelScale * gl_Position.w;\n"
                    + "  vTexCoord = j;\n"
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

        /** Anchor "e", offset "f", texture coordinates "j". */
        @Override
        public AttributeNames attributeNames() {
            return new AttributeNames((Object) null);
        }

        @Override
        public void initialize(GlState glState, int program) {
            matrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
            pixelScaleLocation = GLES20.glGetUniformLocation(program, "uPixelScale");
        }
    }
}
