package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Pixel data a texture is made from (a tile's road stroke style rows, GlVectorTile): the bytes,
 * bytes per pixel, width and height in pixels, and whether it is sampled without filtering.
 */
public final class TextureData {
    public final byte[] bytes;
    public final int bytesPerPixel;
    public final int width;
    public final int height;
    public final boolean nearest;

    public TextureData(byte[] bytes, int bytesPerPixel, int width, int height, boolean nearest) {
        this.bytes = bytes;
        this.bytesPerPixel = bytesPerPixel;
        this.width = width;
        this.height = height;
        this.nearest = nearest;
    }

    /** A texture of these pixels (4 bytes a pixel, RGBA). */
    public RasterTexture toTexture() {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(java.nio.ByteBuffer.wrap(bytes));
        return new RasterTexture(new RasterBitmap(bitmap, 1), width, height, width, height, false);
    }
}
