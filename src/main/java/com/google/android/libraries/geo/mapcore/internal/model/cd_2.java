package com.google.android.libraries.geo.mapcore.internal.model;

import java.util.Map;

/**
 * One style of the style table: its style id {@link #a} and its value at each zoom level
 * ({@link #e(int)}), plus optional overrides {@link #e} keyed by a render mode's style key
 * (au_2.G), each itself a cd_2. {@link #f} is the empty style.
 */
public class cd_2 {
    /** The empty style: no id (-1) and the empty value (am_2.c) at every level. */
    public static final cd_2 f = new cd_2(-1L, new am_2[0], null);

    public final long a;
    /** The value per zoom level, from level 0; levels past the end use the last one. */
    private final am_2[] byLevel;
    /** Overrides by style key, or null when there are none. */
    public final Map e;
    /** A label sequence's pages by stage (LayerModelResolver), or null when the style maps none. */
    public android.util.SparseIntArray d;

    public cd_2(long styleId, am_2[] byLevel, Map overrides) {
        this.a = styleId;
        this.byLevel = byLevel.clone();
        this.e = overrides;
    }

    /** The style at zoom {@code level} (clamped into the levels given); am_2.c when none. */
    public am_2 e(int level) {
        if (byLevel.length == 0) {
            return am_2.c;
        }
        int index = Math.max(0, Math.min(level, byLevel.length - 1));
        am_2 value = byLevel[index];
        return value == null ? am_2.c : value;
    }

    /** The number of level styles of the entry. */
    public int count() {
        return byLevel.length;
    }

    /** The entry's style at its first level. */
    public am_2 primaryStyle() {
        return e(0);
    }

    /** Called before an entry's roads are grouped by style; an entry holds no state to check. */
    public void validate() {
    }

    /** Whether the entry has a style at any level (the empty style has none). */
    public boolean hasData() {
        return byLevel.length > 0;
    }

    /** The levels the entry gives from {@code level} on: the last one stands for all past it. */
    public int laneCount(int level) {
        return byLevel.length == 0 ? 0 : Math.max(1, byLevel.length - level);
    }

    /** The style's value at its first level. */
    public am_2 k() {
        return e(0);
    }

    @Override
    public String toString() {
        return "Style[" + a + ", levels=" + byLevel.length + "]";
    }
}
