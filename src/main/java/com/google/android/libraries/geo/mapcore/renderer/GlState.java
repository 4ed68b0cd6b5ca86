package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import java.util.HashMap;

/**
 * The GL state of one render thread: compiles and caches shader programs, and skips GL calls that
 * would set state that is already set.
 */
public final class GlState {
    /** Compiled meshes (shader programs) by their class, shared by every ShaderProgram of it. */
    public final HashMap programs = new HashMap();

    /** The texture units attribute bindings 0 to 7 use. */
    public static final int[] TEXTURE_UNITS = {
        GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE1, GLES20.GL_TEXTURE2, GLES20.GL_TEXTURE3,
        GLES20.GL_TEXTURE4, GLES20.GL_TEXTURE5, GLES20.GL_TEXTURE6, GLES20.GL_TEXTURE7};

    /** The program in use, -1 before the first. */
    public int program = -1;
    /** The line width set in GL. */
    public float lineWidth = 1.0f;
    /** The unit square strip the raster tiles drawn without a style program share (BitmapRasterDrawable); made on first use. */
    public RasterBuffer unitSquareStrip;
    /** The vertex and index data bound last. */
    public BindState boundVertex;
    public BindState boundIndex;
    private final int[] boundTextures = new int[TEXTURE_UNITS.length];
    private int depthMode = -1;
    private int colorMask = -1;
    private int blendSrc = -1;
    private int blendDst = -1;
    private int depthFunc = -1;
    private float polygonFactor = Float.NaN;
    private float polygonUnits = Float.NaN;
    private int boundVertexBuffer = -1;
    private final boolean[] enabledAttribs = new boolean[32];
    private int stencilFunc = -1;
    private int stencilRef;
    private int stencilMask;
    private boolean stencilEnabled;

    /** Uploads a 4x4 matrix to the uniform at {@code location}. */
    public static void setUniformMatrix(int location, float[] matrix) {
        GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
    }

    /**
     * Compiles and links a program from the two shader sources, binding the attribute names to
     * locations 0 to 3. Returns the program id; throws when compiling or linking fails.
     */
    public int createProgram(String vertexShader, String fragmentShader, AttributeNames attributes) {
        int vertex = compileShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment;
        try {
            fragment = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        } catch (RuntimeException e) {
            GLES20.glDeleteShader(vertex);
            throw e;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        if (attributes != null) {
            String[] names = {attributes.first, attributes.second, attributes.third, attributes.fourth};
            for (int i = 0; i < names.length; i++) {
                GLES20.glBindAttribLocation(program, i, names[i]);
            }
        }
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // The shaders stay referenced by the program; deleting them now frees them with it.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (status[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new IllegalStateException("Could not link program: " + log);
        }
        return program;
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IllegalStateException("Could not compile shader " + type + ": " + log);
        }
        return shader;
    }

    public void useProgram(int program) {
        if (program != this.program) {
            GLES20.glUseProgram(program);
            this.program = program;
        }
    }

    public void setBlendFunc(int src, int dst) {
        if (src != blendSrc || dst != blendDst) {
            GLES20.glBlendFunc(src, dst);
            blendSrc = src;
            blendDst = dst;
        }
    }

    public void setDepthFunc(int func) {
        if (func != depthFunc) {
            GLES20.glDepthFunc(func);
            depthFunc = func;
        }
    }

    public void setPolygonOffset(float factor, float units) {
        if (factor != polygonFactor || units != polygonUnits) {
            GLES20.glPolygonOffset(factor, units);
            polygonFactor = factor;
            polygonUnits = units;
        }
    }

    public void bindVertexBuffer(int buffer) {
        if (buffer != boundVertexBuffer) {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
            boundVertexBuffer = buffer;
        }
    }

    public void unbindVertexBuffer() {
        bindVertexBuffer(0);
    }

    public void enableVertexAttribArray(int index) {
        if (index >= enabledAttribs.length || !enabledAttribs[index]) {
            GLES20.glEnableVertexAttribArray(index);
            if (index < enabledAttribs.length) {
                enabledAttribs[index] = true;
            }
        }
    }

    public void disableVertexAttribArray(int index) {
        if (index >= enabledAttribs.length || enabledAttribs[index]) {
            GLES20.glDisableVertexAttribArray(index);
            if (index < enabledAttribs.length) {
                enabledAttribs[index] = false;
            }
        }
    }

    /**
     * Sets the stencil test to {@code func} against {@code ref} under {@code mask}, and turns the
     * stencil test on or off.
     */
    public void setStencilFunc(int func, int ref, int mask, boolean enabled) {
        if (enabled != stencilEnabled) {
            if (enabled) {
                GLES20.glEnable(GLES20.GL_STENCIL_TEST);
            } else {
                GLES20.glDisable(GLES20.GL_STENCIL_TEST);
            }
            stencilEnabled = enabled;
        }
        if (func != stencilFunc || ref != stencilRef || mask != stencilMask) {
            GLES20.glStencilFunc(func, ref, mask);
            stencilFunc = func;
            stencilRef = ref;
            stencilMask = mask;
        }
    }

    /** Uses the program of the mesh with id {@code meshId}. */
    public void setMeshId(int meshId) {
        useProgram(meshId);
    }

    /** Binds the texture of {@code state} to {@code unit} (GL_TEXTUREn). */
    public void bindTexture(int unit, BindState state) {
        int index = unit - GLES20.GL_TEXTURE0;
        if (boundTextures[index] != state.id) {
            GLES20.glActiveTexture(unit);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, state.id);
            boundTextures[index] = state.id;
        }
    }

    /** Depth mode 0 turns the depth test off, any other value on. */
    public void setDepthMode(int mode) {
        boolean enabled = mode != 0;
        if (depthMode != (enabled ? 1 : 0)) {
            if (enabled) {
                GLES20.glEnable(GLES20.GL_DEPTH_TEST);
            } else {
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            }
            depthMode = enabled ? 1 : 0;
        }
    }

    /** Colour channels are written when their value is non-zero; depth when {@code depth}. */
    public void setColorMask(int red, int green, int blue, boolean depth) {
        int mask = (red != 0 ? 1 : 0) | (green != 0 ? 2 : 0) | (blue != 0 ? 4 : 0) | (depth ? 8 : 0);
        if (mask != colorMask) {
            GLES20.glColorMask(red != 0, green != 0, blue != 0, true);
            GLES20.glDepthMask(depth);
            colorMask = mask;
        }
    }

    /** Binds the vertex buffer of {@code state}. */
    public void bindVertex(BindState state) {
        bindVertexBuffer(state.id);
        boundVertex = state;
    }

    /** Binds the index buffer of {@code state}. */
    public void bindIndex(BindState state) {
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, state.id);
        boundIndex = state;
    }

    public void enableAttribute(int index) {
        enableVertexAttribArray(index);
    }

    public void disableAttribute(int index) {
        disableVertexAttribArray(index);
    }

    /** Forgets a deleted vertex buffer so that a new one of the same id is bound again. */
    public void forgetVertexBuffer(int buffer) {
        if (boundVertexBuffer == buffer) {
            boundVertexBuffer = -1;
        }
        if (boundVertex != null && boundVertex.id == buffer) {
            boundVertex = null;
        }
    }
}
