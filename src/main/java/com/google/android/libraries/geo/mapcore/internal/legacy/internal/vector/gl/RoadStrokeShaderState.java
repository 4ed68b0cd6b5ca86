package com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.renderer.AttributeNames;
import com.google.android.libraries.geo.mapcore.renderer.Entity;
import com.google.android.libraries.geo.mapcore.renderer.GlState;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer;
import com.google.android.libraries.geo.mapcore.renderer.Mesh;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;

/**
 * The shader program of a tile's road strokes: each vertex is a road's centre line point ("e")
 * pushed out along its extrusion ("f") by strokeScale, its colour the row of the tile's stroke
 * style texture (unit 0) that its style index ("g") names among styleCount rows, at the stroke's
 * across position ("j"). strokeParams and zoomScale scale the width with the camera's zoom
 * against the tile's (GlVectorTile.updateRoadStrokeZoom sets them); opacity fades the whole tile.
 */
public final class RoadStrokeShaderState extends ShaderProgram {
    public float[] strokeParams = new float[4];
    public float strokeScale = 1.0F;
    public float opacity = 1.0F;
    public float baseWidth;
    public float zoom;
    public float zoomScale = 1.0F;
    private int styleCount;

    public RoadStrokeShaderState(Class programClass) {
        super(programClass);
    }

    /** The number of style rows the stroke style texture holds. */
    public final void setStyleCount(int styleCount) {
        this.styleCount = styleCount;
    }

    @Override
    public void draw(GlState glState, Entity entity, GlyphRasterizer rasterizer, float[] modelMatrix, float[] viewMatrix, float[] projectionMatrix) {
        super.draw(glState, entity, rasterizer, modelMatrix, viewMatrix, projectionMatrix);
        RoadShaderProgram mesh = (RoadShaderProgram) this.mesh;
        if (mesh != null) {
            GLES20.glUniform4fv(mesh.strokeParamsLocation, 1, strokeParams, 0);
            GLES20.glUniform1f(mesh.strokeScaleLocation, strokeScale * zoomScale);
            GLES20.glUniform1f(mesh.opacityLocation, opacity);
            GLES20.glUniform1f(mesh.styleCountLocation, Math.max(styleCount, 1));
        }
    }

    /** The sources and handles of the road stroke program. */
    public static final class RoadShaderProgram extends Mesh {
        int strokeParamsLocation;
        int strokeScaleLocation;
        int opacityLocation;
        int styleCountLocation;

        public RoadShaderProgram() {
        }

        @Override
        public String vertexShader() {
            return "uniform mat4 uMVPMatrix;\n"
                    + "uniform vec4 uStrokeParams;\n"
                    + "uniform float uStrokeScale;\n"
                    + "uniform float uStyleCount;\n"
                    + "attribute vec4 e;\n"
                    + "attribute vec2 f;\n"
                    + "attribute float g;\n"
                    + "attribute vec2 j;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  float width = uStrokeScale * (1.0 + uStrokeParams.x);\n"
                    + "  gl_Position = uMVPMatrix * vec4(e.xy + f * width, e.z, 1.0);\n"
                    + "  vTexCoord = vec2(j.x, (g + 0.5) / uStyleCount);\n"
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

        /** Position "e", extrusion "f", style index "g", across position "j" at locations 0 to 3. */
        @Override
        public AttributeNames attributeNames() {
            return new AttributeNames((Object) null);
        }

        @Override
        public void initialize(GlState glState, int program) {
            matrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
            strokeParamsLocation = GLES20.glGetUniformLocation(program, "uStrokeParams");
            strokeScaleLocation = GLES20.glGetUniformLocation(program, "uStrokeScale");
            opacityLocation = GLES20.glGetUniformLocation(program, "uOpacity");
            styleCountLocation = GLES20.glGetUniformLocation(program, "uStyleCount");
        }
    }
}
