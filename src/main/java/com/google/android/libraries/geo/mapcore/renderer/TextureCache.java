package com.google.android.libraries.geo.mapcore.renderer;

import android.content.res.Resources;

/**
 * The textures made from drawable resources, which the renderer (dk_2) is made with; the drawables
 * that take textures from it are not in the build yet, so it holds none.
 */
public final class TextureCache {

    public TextureCache(Resources resources) {
    }
}
