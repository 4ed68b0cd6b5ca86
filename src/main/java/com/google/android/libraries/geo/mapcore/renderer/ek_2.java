package com.google.android.libraries.geo.mapcore.renderer;

/**
 * The shader program of textured lines (line groups): each vertex carries its position and the
 * coordinates into the line-style texture bound to unit 0, whose texel gives the fragment colour.
 */
public class ek_2 extends ShaderProgram {
    public ek_2() {
        super(LineMesh.class);
    }

    /** A line program of its own sources (ShaderState's, which adds opacity and depth offset). */
    protected ek_2(Class programClass) {
        super(programClass);
    }

    /** The sources and handles of the line program. */
    public static final class LineMesh extends Mesh {
        public LineMesh() {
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
            return "precision mediump float;\n"
                    + "uniform sampler2D sTexture0;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture0, vTexCoord);\n"
                    + "}\n";
        }

        /** Position at location 0 ("e"), texture coordinates at location 3 ("j"). */
        @Override
        public AttributeNames attributeNames() {
            return new AttributeNames((Object) null);
        }

        @Override
        public void initialize(GlState glState, int program) {
            matrixLocation = android.opengl.GLES20.glGetUniformLocation(program, "uMVPMatrix");
        }
    }
}
