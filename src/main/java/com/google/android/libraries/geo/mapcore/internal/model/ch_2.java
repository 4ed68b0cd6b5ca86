package com.google.android.libraries.geo.mapcore.internal.model;

import features.FeatureSet;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Style-id remapping by client feature: for a style id, the id to use instead when a given feature
 * is enabled. {@link #a(long, FeatureSet)} answers for a set of enabled features.
 */
public final class ch_2 {
    /** Style id -> (feature id, ascending -> replacement style id). */
    private final Map<Long, TreeMap<Long, Long>> remaps = new HashMap<>();

    /** Registers: with {@code featureId} enabled, {@code styleId} is drawn as {@code mappedId}. */
    public synchronized void put(long styleId, long featureId, long mappedId) {
        remaps.computeIfAbsent(styleId, k -> new TreeMap<>()).put(featureId, mappedId);
    }

    /**
     * The style id to draw {@code styleId} with under {@code features}: the replacement of the
     * lowest enabled feature that remaps it, else {@code styleId} itself.
     */
    public synchronized long a(long styleId, FeatureSet features) {
        TreeMap<Long, Long> byFeature = remaps.get(styleId);
        if (byFeature == null || features == null || features.isEmpty()) {
            return styleId;
        }
        for (Map.Entry<Long, Long> entry : byFeature.entrySet()) {
            if (features.contains(entry.getKey())) {
                return entry.getValue();
            }
        }
        return styleId;
    }
}
