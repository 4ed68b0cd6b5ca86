package labels;

import app.core3.Holder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The placed labels that draw, in the order the labeler placed them, each with its painter state (IconLabeler's
 * renderQueue, kept by rh.he_2.w).
 */
public final class LabelQueue {
    private final LinkedHashMap<LabelLayer, Holder> labels = new LinkedHashMap<>();

    public synchronized void add(LabelLayer label, Holder painterState) {
        labels.put(label, painterState);
    }

    public synchronized void update(LabelLayer label, Holder painterState) {
        labels.put(label, painterState);
    }

    public synchronized void remove(LabelLayer label) {
        labels.remove(label);
    }

    public synchronized List<LabelLayer> labels() {
        return new ArrayList<>(labels.keySet());
    }
}
