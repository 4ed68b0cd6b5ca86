package labels;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.render.ValueMapper;
import sequences.ConcatIterable;
import collect.DefaultState;
import sequences.Sequence;

public final class TileBatch {

    public ArrayList<LabelLayer> items = new ArrayList<>();

    /**
     * Resets the batch and fills it with the layers of the second and the
     * mapped third label sources, in that order.
     */
    public synchronized void fill(LabelTriple labels) {
        // Clearing first resets the priority of the previous layers to 128 and drops them, so no
        // layer from an earlier fill stays in the batch.
        this.clear();
        Sequence mapped = Sequence.of(labels.third).map(ValueMapper.extractB);
        DefaultState second = labels.second;
        Iterable[] sources = new Iterable[2];
        sources[0] = second;
        sources[1] = mapped;
        // Both sources must be present before they are concatenated
        for (Iterable source : sources) {
            // This check runs after the clear, so a missing source leaves the batch empty rather
            // than holding the old layers.
            Objects.requireNonNull(source);
        }
        Iterator iterator = new ConcatIterable(sources).iterator();
        while (iterator.hasNext()) {
            // Each element must be a PlacementResult whose state holds a LabelLayer; anything else
            // throws ClassCastException after earlier layers were already added.
            LabelLayer layer = (LabelLayer) ((PlacementResult) iterator.next()).holder.get();
            layer.setAlpha(128);
            this.items.add(layer);
        }
    }

    public synchronized void clear() {
        for (LabelLayer layer : this.items) {
            layer.setPriority(128);
        }
        // A fresh list is assigned instead of emptying the old one, so a list read from items
        // before the clear keeps its layers.
        this.items = new ArrayList<>();
    }
}
