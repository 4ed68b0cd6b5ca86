package com.google.android.libraries.geo.mapcore.renderer;

import android.content.res.Resources;

/**
 * A resource image: an image the renderer loads from the app's resources by id (CalloutFactory
 * makes one per cache key; RenderContext.createTexture turns it into a texture; the vector path
 * wraps it in a RendererWrapper at the default density).
 */
public final class k_2 {
    public final Resources resources;
    public final int resourceId;

    public k_2(Resources resources, int resourceId) {
        this.resources = resources;
        this.resourceId = resourceId;
    }
}
