package app.render;

import map.render.ProtoHolder;

import java.util.Objects;

import rendering.RenderStyle;

/**
 * Identifies one drawn layer: the layer, its rank and optional secondary rank, and its render
 * style.
 */
public abstract class LayerKey {
    public final Object layer;
    public final int rank;
    public final Integer secondaryRank;
    public final RenderStyle renderStyle;

    protected LayerKey(Object layer, int rank, Integer secondaryRank, RenderStyle renderStyle) {
        this.layer = layer;
        this.rank = rank;
        this.secondaryRank = secondaryRank;
        this.renderStyle = renderStyle;
    }

    /** The picked layer (PickDispatcher). */
    public map.render.GeoLayer getLayer() {
        return (map.render.GeoLayer) layer;
    }

    /** Whether the pick is the renderer's own (no callback for it); no line of the tree marks one so. */
    public boolean isInternal() {
        return false;
    }

    /** The layer as the render operation that draws it. */
    public abstract ProtoHolder getRenderOp();

    @Override
    public int hashCode() {
        return Objects.hash(layer, rank, secondaryRank, renderStyle);
    }
}
