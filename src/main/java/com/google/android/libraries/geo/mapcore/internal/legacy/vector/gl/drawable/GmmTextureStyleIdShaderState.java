/*
 * Picks each texel's colour from a style texture, by slot. draw copies the slot pairs in use into
 * a float array and passes the slot count. It also passes which half of each pair to use, worked
 * out from the time since the animation started. The fragment shader reads a slot from the first
 * texture's red channel, drops texels past the count, and samples the chosen style id's row in the
 * second texture.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.opengl.GLES20;
import android.os.SystemClock;

import com.google.android.libraries.geo.mapcore.renderer.AttributeNames;
import com.google.android.libraries.geo.mapcore.renderer.Entity;
import com.google.android.libraries.geo.mapcore.renderer.GlState;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer;
import com.google.android.libraries.geo.mapcore.renderer.Mesh;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;

/**
 * The shader program of a tile's textured drawables whose texels name styles (rasters and
 * overlays): a texel's red channel picks one of styleCount slots, whose two style ids
 * (styleIds, two per slot, filled by GlVectorTile.applyStyles) select the row of the style
 * texture (unit 1) that colours it; animation steps the texture's animated styles, one step per
 * interval since startTime.
 */
public final class GmmTextureStyleIdShaderState extends ShaderProgram {
    /**
     * Number of slots in use. Each slot takes two entries of styleIds, so with eight entries at
     * most four slots reach the uniform.
     */
    public int styleCount;
    public final int[] styleIds = new int[8];
    public final f90.AnimationTimer animation = new f90.AnimationTimer();
    /**
     * Reused on each draw to hold styleIds as floats for the uniform array, so draw allocates
     * nothing.
     */
    private final float[] styleIdValues = new float[8];

    public GmmTextureStyleIdShaderState() {
        super(TextureStyleIdMesh.class);
    }

    @Override
    public void draw(GlState glState, Entity entity, GlyphRasterizer rasterizer, float[] modelMatrix, float[] viewMatrix, float[] projectionMatrix) {
        super.draw(glState, entity, rasterizer, modelMatrix, viewMatrix, projectionMatrix);
        TextureStyleIdMesh mesh = (TextureStyleIdMesh) this.mesh;
        if (mesh != null) {
            for (int i = 0; i < styleIdValues.length; i++) {
                // Entries past the slots in use are zeroed. With styleCount 2 and styleIds {5, 9,
                // 7, 7, 3, ...}, the uniform gets {5, 9, 7, 7, 0, 0, 0, 0}.
                styleIdValues[i] = i < styleCount * 2 ? styleIds[i] : 0.0F;
            }
            GLES20.glUniform1fv(mesh.styleIdsLocation, styleIdValues.length, styleIdValues, 0);
            GLES20.glUniform1f(mesh.styleCountLocation, styleCount);
            // The interval is floored at 1 so a zero interval does not divide by zero. For
            // example, 1250 ms elapsed at a 500 ms interval gives step 2.
            long step = (SystemClock.uptimeMillis() - animation.startTime) / Math.max(animation.interval, 1L);
            // Only the step's parity reaches the shader. Step 2 picks each pair's first id and
            // step 3 its second; a pair holding one id twice never changes.
            GLES20.glUniform1f(mesh.animationStepLocation, step % 2L);
        }
    }

    /** The sources and handles of the texture style-id program. */
    public static final class TextureStyleIdMesh extends Mesh {
        int styleIdsLocation;
        int styleCountLocation;
        int animationStepLocation;

        public TextureStyleIdMesh() {
        }

        @Override
        public String vertexShader() {
            return "uniform mat4 uMVPMatrix;\n"
                    + "attribute vec4 e;\n"
                    + "attribute vec2 j;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * e;\n"
                    + "  vTexCoord = j;\n"
                    + "}\n";
        }

        @Override
        public String fragmentShader() {
            // A texel whose red is 1/255 reads slot 1 and, on an even step, takes uStyleIds[2]. Id
            // 7 samples row (7 + 0.5) / 256, the middle of row 7 of a 256-row texture.
            return "precision mediump float;\n"
                    + "uniform sampler2D sTexture0;\n"
                    + "uniform sampler2D sTexture1;\n"
                    + "uniform float uStyleIds[8];\n"
                    + "uniform float uStyleCount;\n"
                    + "uniform float uAnimationStep;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  int slot = int(texture2D(sTexture0, vTexCoord).r * 255.0);\n"
                    + "  if (float(slot) >= uStyleCount) discard;\n"
                    + "  float styleId = uStyleIds[slot * 2 + int(uAnimationStep)];\n"
                    + "  gl_FragColor = texture2D(sTexture1, vec2(0.5, (styleId + 0.5) / 256.0));\n"
                    + "}\n";
        }

        /** Position "e" at location 0, texture coordinates "j" at location 3. */
        @Override
        public AttributeNames attributeNames() {
            return new AttributeNames((Object) null);
        }

        @Override
        public void initialize(GlState glState, int program) {
            matrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
            styleIdsLocation = GLES20.glGetUniformLocation(program, "uStyleIds");
            styleCountLocation = GLES20.glGetUniformLocation(program, "uStyleCount");
            animationStepLocation = GLES20.glGetUniformLocation(program, "uAnimationStep");
        }
    }
}
