package com.google.android.libraries.navigation.internal.pk;

/**
 * A coordinate reader registered for one encoding (RenderableManager's renderers, by
 * RequestHandle): l0_2 reads E7 ints, j_2 floats.
 */
public abstract class e0_2 extends c0_2 {
}
