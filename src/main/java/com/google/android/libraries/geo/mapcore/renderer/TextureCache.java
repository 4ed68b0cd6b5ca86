package com.google.android.libraries.geo.mapcore.renderer;

import android.content.res.Resources;

/**
 * The textures made from drawable resources, which the renderer (dk_2) is made with (a tile's road
 * caps, GlVectorTile).
 */
public final class TextureCache {

    private final Resources resources;
    private final java.util.HashMap<Integer, TextureBinding> textures = new java.util.HashMap<>();

    public TextureCache(Resources resources) {
        this.resources = resources;
    }

    /** The texture of a drawable resource (a road's cap image), made on first use and shared; bound to unit 1. */
    public synchronized TextureBinding getTexture(int resId) {
        TextureBinding texture = textures.get(resId);
        if (texture == null) {
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeResource(resources, resId);
            RasterTexture raster = bitmap == null ? null : new RasterTexture(new RasterBitmap(bitmap, 1), bitmap.getWidth(),
                    bitmap.getHeight(), bitmap.getWidth(), bitmap.getHeight(), false);
            texture = new TextureBinding("sTexture1", raster, android.opengl.GLES20.GL_TEXTURE_2D, 1);
            textures.put(resId, texture);
        }
        return texture;
    }
}
