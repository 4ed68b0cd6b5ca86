package com.google.android.libraries.geo.mapcore.renderer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

/**
 * The textures made from drawable resources, one per resource id: the bitmap is decoded the first
 * time the resource is asked for and the same texture is handed to every later caller.
 */
public final class TextureCache {
    private final Resources resources;
    private final SparseArray<RasterTexture> textures = new SparseArray<>();

    public TextureCache(Resources resources) {
        this.resources = resources;
    }

    /** The texture of drawable {@code resourceId}; null when the resource does not decode. */
    public synchronized RasterTexture getTexture(int resourceId) {
        RasterTexture texture = textures.get(resourceId);
        if (texture == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId);
            if (bitmap == null) {
                return null;
            }
            ResourceRef ref = new ResourceRef(resourceId);
            ref.resource = Integer.valueOf(resourceId);
            ref.value = bitmap;
            texture = new RasterTexture(ref, bitmap.getWidth(), bitmap.getHeight());
            textures.put(resourceId, texture);
        }
        return texture;
    }
}
