package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * A GL texture made from a bitmap, from pixels produced off the render thread ({@link #buffer}) or
 * from a resource loaded on demand ({@link #resource}). It is uploaded when the first binding
 * acquires it and deleted when the last one releases it.
 */
public class RasterTexture {
    /** Size of the image in pixels. */
    public final int width;
    public final int height;
    /** Size of the texture, which may be padded beyond the image (e.g. to powers of two). */
    public final int paddedWidth;
    public final int paddedHeight;
    /** Whether mipmaps are generated after the upload. */
    public final boolean mipmap;
    public final RasterBitmap bitmap;
    /** Pixels produced off the render thread, or null. */
    public Buffer2 buffer;
    /** The resource the pixels load from, or null. */
    public ResourceRef resource;

    private int textureId;
    private int users;

    public RasterTexture(ResourceRef resource, int width, int height) {
        this(null, width, height, width, height, false);
        this.resource = resource;
    }

    public RasterTexture(RasterBitmap bitmap, int width, int height, int paddedWidth, int paddedHeight, boolean mipmap) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.paddedWidth = paddedWidth;
        this.paddedHeight = paddedHeight;
        this.mipmap = mipmap;
    }

    /** Uploads the texture if this is its first user and returns where it is bound. */
    public synchronized BindState acquire(GlState glState) {
        users++;
        if (textureId == 0) {
            Bitmap pixels = pixels();
            if (pixels == null) {
                users--;
                return BindState.DEFAULT;
            }
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            textureId = ids[0];
            glState.bindTexture(GLES20.GL_TEXTURE0, new BindState(textureId, 0));
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                    mipmap ? GLES20.GL_LINEAR_MIPMAP_LINEAR : GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, pixels, 0);
            if (mipmap) {
                GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
            }
        }
        return new BindState(textureId, 0);
    }

    /** Drops one user; the last deletes the texture unless the GL context is already gone. */
    public synchronized void release(boolean contextLost) {
        if (users == 0 || --users > 0) {
            return;
        }
        if (textureId != 0 && !contextLost) {
            GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
        }
        textureId = 0;
    }

    private Bitmap pixels() {
        if (bitmap != null) {
            return bitmap.bitmap;
        }
        if (buffer != null) {
            return buffer.get();
        }
        if (resource != null && resource.value instanceof Bitmap) {
            return (Bitmap) resource.value;
        }
        return null;
    }

    /** The bitmap scaled up to the next power of two on each side (for a GL without other sizes). */
    public static Bitmap scaleToPowerOfTwo(Bitmap bitmap, Bitmap.Config config, boolean filter) {
        int width = Integer.highestOneBit(Math.max(1, bitmap.getWidth() - 1)) << 1;
        int height = Integer.highestOneBit(Math.max(1, bitmap.getHeight() - 1)) << 1;
        Bitmap scaled = Bitmap.createBitmap(width, height, config);
        new Canvas(scaled).drawBitmap(bitmap, null, new Rect(0, 0, width, height), filter ? new Paint(Paint.FILTER_BITMAP_FLAG) : null);
        return scaled;
    }
}
