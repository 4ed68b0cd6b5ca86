package cache.style;

import app.messages5.StyleConfig;

/**
 * The style state the tile unpackers decode with (NetworkTileUnpacker.tileConfig,
 * DiskTileUnpacker.config): the style config of the tile type they unpack.
 */
public final class LabelState {
    public final StyleConfig styleConfig;

    public LabelState(StyleConfig styleConfig) {
        this.styleConfig = styleConfig;
    }
}
