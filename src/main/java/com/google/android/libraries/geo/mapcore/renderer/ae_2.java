package com.google.android.libraries.geo.mapcore.renderer;

/**
 * A layer type as labels, overlays and drawables name it: the draw-order enums (bw_2, by, ca_2,
 * cc_2) implement it. It is {@link LayerType} under its other name.
 */
public interface ae_2 extends LayerType {
}
