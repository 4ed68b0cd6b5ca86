/*
 * Holds a touch surface; the owner argument is accepted but never stored.
 */
package app.render;

import app.gesture.TouchSurface;

public final class SourceHolder {
    public final TouchSurface source;

    public SourceHolder(FlagWrapper owner, TouchSurface source) {
        this.source = source;
    }
}
