package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Something the renderer draws through a buffer handle of its group: app.dispatch8.RendererCommand
 * obtains the handle for it and draws that handle. No file of the tree reads a member of it.
 */
public class h_2 {
}
