package com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl;

/**
 * The legacy GL section builder a line batch's drawables are built with (app.render.GlDrawableOp
 * passes it on). Its members come with app.render.LineBatch, which makes it and is not in the build.
 */
public class a_2 {
}
