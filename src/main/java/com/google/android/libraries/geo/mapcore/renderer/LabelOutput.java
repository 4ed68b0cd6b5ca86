package com.google.android.libraries.geo.mapcore.renderer;

/**
 * A label's group of textures, drawn as stacked layers.
 */
public interface LabelOutput {
    /** The number of textures (layers) in the group. */
    int getCount();
}
