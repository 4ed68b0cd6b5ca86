package com.google.android.libraries.geo.mapcore.internal.ui;

import android.content.Context;
import android.view.View;

/**
 * The map overlay's compass button (app.camera4.MapOverlayManager.compassButton). No line of the
 * tree reads a member of it beyond the view's own.
 */
public class CompassButtonView extends View {
    public CompassButtonView(Context context) {
        super(context);
    }
}
