package com.google.android.libraries.geo.mapcore.internal.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A tile's style table: styles by position ({@link #f(int)}, 1-based: index 0 means unset), by
 * style id ({@link #b(long)}) and by legacy id ({@link #b(int)}). A miss gives the empty style
 * cd_2.f.
 */
public final class cf_2 {
    private final cd_2[] styles;
    private final Map<Long, cd_2> byStyleId = new HashMap<>();
    private final Map<Integer, cd_2> byLegacyId;

    /** {@code legacyIds} maps legacy ids to styles; may be empty. */
    public cf_2(cd_2[] styles, Map<Integer, cd_2> legacyIds) {
        this.styles = styles.clone();
        for (cd_2 style : styles) {
            if (style != null && style.a != -1L) {
                byStyleId.putIfAbsent(style.a, style);
            }
        }
        this.byLegacyId = new HashMap<>(legacyIds);
    }

    /** The style at 1-based position {@code index}. */
    public cd_2 f(int index) {
        if (index < 1 || index > styles.length || styles[index - 1] == null) {
            return cd_2.f;
        }
        return styles[index - 1];
    }

    /** The table's styles in order (IconLabeler.createTileProto sends them with a tile's label request). */
    public java.util.List h() {
        return java.util.Arrays.asList(styles);
    }

    /** The style of style id {@code styleId}. */
    public cd_2 b(long styleId) {
        cd_2 style = byStyleId.get(styleId);
        return style == null ? cd_2.f : style;
    }

    /** The style of legacy id {@code legacyId}. */
    public cd_2 b(int legacyId) {
        cd_2 style = byLegacyId.get(legacyId);
        return style == null ? cd_2.f : style;
    }

    /** The digest of the table a tile was styled against (GlVectorTile compares it with the tile's); empty for a table built here. */
    public byte[] getDigest() {
        return new byte[0];
    }

    /** The table's first entry, the default the line batcher scales labels by; null for an empty table. */
    public cd_2 getDefaultSection() {
        return styles.length > 0 ? styles[0] : null;
    }
}
