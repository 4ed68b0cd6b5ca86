package com.google.android.libraries.geo.mapcore.internal.model;

import android.util.SparseIntArray;

import java.util.HashMap;

/**
 * Builds one entry of a served style table (StyleEntryTable): the options gathered for each of the
 * entry's metadata are committed at its level, then the entry is built with the style id and line
 * stages; order is the last applied section's drawing order.
 */
public final class StyleEntryBuilder {
    public final boolean compact;
    /** Shared by the entries this builder's table builds (the table's caches). */
    public final Object sharedState = new Object();
    public LabelOptions options = new LabelOptions();
    public int order;
    private HashMap<Integer, LabelOptions> byLevel = new HashMap<>();

    public StyleEntryBuilder(boolean compact) {
        this.compact = compact;
    }

    public void init(int count) {
        byLevel = new HashMap<>(Math.max(count, 1));
        options = new LabelOptions();
        order = 0;
    }

    /** Keeps the gathered options at {@code level} (with the order), and starts the next from a copy. */
    public void commit(int level) {
        options.order = order;
        byLevel.put(level, options);
        options = options.copy();
    }

    /** The entry: its style id, its line stages, and as overrides the options committed by level. */
    public Section build(long styleId, SparseIntArray lineStages) {
        return new Section(styleId, null, byLevel.isEmpty() ? null : new HashMap<>(byLevel), lineStages, sharedState);
    }
}
