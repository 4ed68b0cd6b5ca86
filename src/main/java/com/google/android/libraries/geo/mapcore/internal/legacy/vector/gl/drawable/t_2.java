package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/**
 * The geometry of one line-batch drawable, which app.render.GlDrawableOp implementations fold
 * into their bounds. Its members (the line's chunks b and its style key a) come with their makers
 * and readers, app.render.LineBatch and the bounds accumulators, which are not in the build.
 */
public class t_2 {
}
