package labels;

import app.messages5.TileType;

import m.LabelRequest;

/**
 * A source of labels attached to a render host: it fills each labeling request with its current
 * items.
 */
public interface RenderSource {
    /** True when the host may keep a snapshot of this source's labels between passes. */
    boolean isSnapshotEnabled();

    /** Adds this source's current items to {@code request}. */
    void restoreStates(LabelRequest request);

    /** The tile type the labels belong to, or null for labels outside tiles. */
    TileType getTileType();

    void onAttach(RenderHost host);

    void onDetach(RenderHost host);
}
