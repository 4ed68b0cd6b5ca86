package com.google.android.libraries.geo.mapcore.renderer;

import batches.RenderBatch;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * The label renderer's batch pool: d() hands out a batch for a run of quads on one texture page
 * and layer, e() takes it back once written. Batches holding quads are kept for the frame, in the
 * order closed; empty ones return to the pool at once. clear() ends the frame.
 */
public final class y_2 {
    private final ArrayDeque<RenderBatch> free = new ArrayDeque<>();
    private final ArrayList<RenderBatch> closed = new ArrayList<>();

    /**
     * A batch for {@code quads} quads of {@code texture} in {@code layer}; null when the layer has
     * no texture page (nothing can be drawn).
     */
    public final synchronized RenderBatch d(eu_2 texture, ae_2 layer, int quads) {
        if (texture == null) {
            return null;
        }
        RenderBatch batch = free.poll();
        if (batch == null) {
            batch = new RenderBatch();
        }
        batch.reset(texture, layer, quads);
        return batch;
    }

    /** Closes {@code batch}: kept for the frame when it holds quads, else pooled again. */
    public final synchronized void e(RenderBatch batch) {
        if (batch.quadCount > 0) {
            closed.add(batch);
        } else {
            free.add(batch);
        }
    }

    /** The batches closed in this frame, in the order closed. */
    public final synchronized ArrayList<RenderBatch> closed() {
        return new ArrayList<>(closed);
    }

    /** Ends the frame: every closed batch goes back to the pool. */
    public final synchronized void clear() {
        free.addAll(closed);
        closed.clear();
    }
}
