package app.render;

import app.channel.TaggedHolder;

/**
 * A renderer resource referred to by its id: TileProvider hands out one per feature id (cached,
 * the id truncated to int), resolved through the provider's tile source; the render context hands
 * out the same kind of reference for canvases and timers.
 */
public class ResourceRef {
    public final int id;
    public final TaggedHolder source;

    public ResourceRef(int id, TaggedHolder source) {
        this.id = id;
        this.source = source;
    }
}
