package com.google.android.libraries.geo.mapcore.renderer;

/**
 * A shader program's sources and GL handles. Subclasses give the sources and look up their
 * uniforms in initialize; ShaderProgram compiles one instance per class and shares it.
 */
public abstract class Mesh {
    /** The linked program, or 0 while not compiled. */
    public int programId;
    /** Location of the model-view-projection matrix uniform. */
    public int matrixLocation;

    public abstract String vertexShader();

    public abstract String fragmentShader();

    /** The attribute names bound to locations 0 to 3. */
    public abstract AttributeNames attributeNames();

    /** Looks up the uniforms of the freshly linked {@code program}, which is in use. */
    public abstract void initialize(GlState glState, int program);
}
