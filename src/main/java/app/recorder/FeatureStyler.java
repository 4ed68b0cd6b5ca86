package app.recorder;

import com.google.android.libraries.geo.mapcore.internal.model.ModelValue;
import com.google.android.libraries.geo.mapcore.internal.model.TileFeature;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.geo.mapcore.internal.model.bl_2;
import com.google.android.libraries.geo.mapcore.internal.model.cb_2;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;
import com.google.android.libraries.geo.mapcore.internal.model.cf_2;

import ja0.StyleDefaults;
import ja0.StyleResolver;

/**
 * Styles a tile's features (GlVectorTile, through its label state): a feature's style reference
 * is resolved in the tile's style table (with its bind state), the resolver picks the entry for the
 * map type the tile is drawn in, and the entry gives the style at the feature's level. Without a
 * style table every feature gets the empty style (am_2.c).
 */
public final class FeatureStyler {
    /** The tile whose features are styled. */
    public Object tileId;
    public cf_2 styleTable;
    public au_2 tileSource;
    public bl_2 bindState;

    public cd_2 getSection(ModelValue style, StyleResolver resolver) {
        return resolver.resolve(style.resolve(styleTable, bindState, null), tileSource);
    }

    public am_2 resolveStyle(ModelValue style, int level, StyleResolver resolver) {
        return getSection(style, resolver).e(level);
    }

    public am_2 getStyle(TileFeature feature) {
        cb_2 styled = (cb_2) feature;
        return resolveStyle(styled.style, styled.level, StyleDefaults.DEFAULT_RESOLVER);
    }
}
