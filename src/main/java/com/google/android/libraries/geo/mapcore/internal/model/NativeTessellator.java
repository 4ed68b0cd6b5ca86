package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * A polygon tessellator of the native map engine, pooled by TessellatorFactory. No file in the build
 * calls a member of it (its shared empty arrays DEFAULT_INTS/DEFAULT_FLOATS are read only by
 * TessellatedRegion, out of the build).
 */
public final class NativeTessellator {
}
