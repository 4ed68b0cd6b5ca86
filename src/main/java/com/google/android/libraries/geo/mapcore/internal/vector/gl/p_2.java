package com.google.android.libraries.geo.mapcore.internal.vector.gl;

/**
 * The GL target a line batch's buffers are built for (LineBatch.buildBuffers hands it to the
 * batch's entity, app.animation.Animatable.target); no reader in the tree calls a member of it.
 */
public class p_2 {
}
