package com.google.android.libraries.geo.mapcore.renderer;

import app.geometry2.Matrix2D;

/**
 * One texture layer of a label as it is handed to the label renderer for a frame: its opacity a,
 * the layer's texture b and the layer's screen transform c.
 */
public final class cr_2 {
    public float a;
    public ew_2 b;
    public final Matrix2D c = new Matrix2D();
}
