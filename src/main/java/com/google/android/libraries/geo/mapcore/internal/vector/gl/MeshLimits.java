package com.google.android.libraries.geo.mapcore.internal.vector.gl;

/** Limits of the GL meshes built on the client. */
public final class MeshLimits {
    /** The most vertices one mesh may hold: its indices are unsigned 16-bit. */
    public static final int MAX_VERTICES = 65536;

    private MeshLimits() {
    }
}
