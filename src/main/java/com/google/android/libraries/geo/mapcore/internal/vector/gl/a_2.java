package com.google.android.libraries.geo.mapcore.internal.vector.gl;

/**
 * A GL buffer handle a draw binds: app.render.GlStateKey keys a painter's GL state by up to three
 * of them (vertex, index and uniform buffer) and compares them by identity. The handle pool that
 * hands them out (app.render.Group, read by app.dispatch8.RendererCommand) is not in the build,
 * and no file in the build reads a member of a handle.
 */
public class a_2 {
}
