package text;

import java.util.List;

/**
 * What GlTilePrepper.prepVectorTile gives for one vector tile: whether it was prepared, the base
 * tile's drawable and one drawable per indoor level tile (both null when it was not).
 */
public final class CharSequenceSource {
    public final boolean prepared;
    public final Object baseDrawable;
    public final List levelDrawables;

    public CharSequenceSource(boolean prepared, Object baseDrawable, List levelDrawables) {
        this.prepared = prepared;
        this.baseDrawable = baseDrawable;
        this.levelDrawables = levelDrawables;
    }
}
