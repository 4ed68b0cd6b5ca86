package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Where a piece of GL data lives: the GL object (buffer or texture) that holds it and the byte
 * offset of the data inside that object. {@link #DEFAULT} is the unbound state.
 */
public final class BindState {
    /** Not backed by any GL object. */
    public static final BindState DEFAULT = new BindState(0, 0);

    /** The GL object name (buffer or texture id); 0 when unbound. */
    public final int id;
    /** Byte offset of the data inside the GL object. */
    public final int handle;

    public BindState(int id, int handle) {
        this.id = id;
        this.handle = handle;
    }

    public boolean isBound() {
        return id != 0;
    }
}
