package com.google.android.libraries.geo.mapcore.renderer;

import android.content.Context;
import android.view.View;

/**
 * The map's GL view as the rest of the app holds it: the Android view the map is drawn in and takes
 * touches from (a()), c() and setTransparent(boolean) as the animation task calls them. The tree
 * has no implementation of the view itself (the GL surface belongs to the native renderer).
 */
public abstract class aw_2 extends View {
    public aw_2(Context context) {
        super(context);
    }

    /** The view touches and layout go to. */
    public View a() {
        return this;
    }

    public abstract void c();

    /** The renderer set on the view (EnvironmentProvider kind 0: its rendering.GlMapRenderer). */
    public Object glRenderer;

    public void setRenderer(Object renderer) {
        this.glRenderer = renderer;
    }

    public abstract void setTransparent(boolean transparent);
}
