package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

/**
 * Limits and capabilities of the GL implementation, read once from the current GL context on
 * first use (the GL thread). Without a context the minimums OpenGL ES 2.0 guarantees are used.
 */
public final class GlConstantsLoader {
    private static final int MIN_VERTEX_ATTRIBS = 8;
    private static final int MIN_TEXTURE_SIZE = 64;

    private static volatile GlConstantsLoader instance;
    private static volatile Settings settings;

    public final int maxVertexAttribs;
    public final int maxTextureSize;
    /** The GL_VERSION string, or "" without a context. */
    public final String version;

    private GlConstantsLoader(int maxVertexAttribs, int maxTextureSize, String version) {
        this.maxVertexAttribs = maxVertexAttribs;
        this.maxTextureSize = maxTextureSize;
        this.version = version;
    }

    /** Whether textures of any size can be drawn: OpenGL ES 2.0 takes them without mipmaps. */
    public boolean supportsNonPowerOfTwo(boolean mipmapped) {
        return !mipmapped;
    }

    /** Returns the constants, reading them on the first call. */
    public static GlConstantsLoader get() {
        GlConstantsLoader loaded = instance;
        if (loaded == null) {
            synchronized (GlConstantsLoader.class) {
                loaded = instance;
                if (loaded == null) {
                    loaded = instance = load();
                }
            }
        }
        return loaded;
    }

    /** Same as {@link #get()}. */
    public static GlConstantsLoader getInstance() {
        return get();
    }

    /** Returns how geometry is prepared for this GL implementation. */
    public static Settings getSettings() {
        Settings current = settings;
        if (current == null) {
            current = settings = new Settings(get().version.startsWith("OpenGL ES 3") ? 1 : 0);
        }
        return current;
    }

    private static GlConstantsLoader load() {
        int[] value = new int[1];
        int attribs = MIN_VERTEX_ATTRIBS;
        int textureSize = MIN_TEXTURE_SIZE;
        String version = "";
        try {
            GLES20.glGetIntegerv(GLES20.GL_MAX_VERTEX_ATTRIBS, value, 0);
            attribs = Math.max(value[0], MIN_VERTEX_ATTRIBS);
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, value, 0);
            textureSize = Math.max(value[0], MIN_TEXTURE_SIZE);
            String glVersion = GLES20.glGetString(GLES20.GL_VERSION);
            version = glVersion == null ? "" : glVersion;
        } catch (RuntimeException | UnsatisfiedLinkError noContext) {
            // No GL implementation here: keep the guaranteed minimums.
        }
        return new GlConstantsLoader(attribs, textureSize, version);
    }

    /** How geometry is prepared: mode 0 extrudes lines on the CPU, 1 leaves it to the shader with normals. */
    public static final class Settings {
        public final int mode;

        Settings(int mode) {
            this.mode = mode;
        }
    }
}
