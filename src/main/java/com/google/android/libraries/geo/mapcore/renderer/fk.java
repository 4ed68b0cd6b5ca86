package com.google.android.libraries.geo.mapcore.renderer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A built mesh ready to draw: indexed vertices (position, texture coordinates) with its id
 * {@link #j} and its size in bytes {@link #p}, as a tile accounts for it.
 */
public final class fk extends RasterBuffer {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    /** The buffer's id, unique in the process. */
    public final int j;
    /** The bytes the vertices and indices take. */
    public final int p;

    public fk(String name, float[] values, int format, Object owner, int mode, short[] indices) {
        super(name, values, format, owner, mode, indices);
        this.j = nextId.getAndIncrement();
        this.p = values.length * 4 + (indices == null ? 0 : indices.length * 2);
    }

    /** Marks the buffer as owned by its renderer (see {@link #setPersistent}). */
    public final void a(boolean persistent) {
        setPersistent(persistent);
    }
}
