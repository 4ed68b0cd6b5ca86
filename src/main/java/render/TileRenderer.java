package render;

import enums.ConfigEntry;
import map.overlay.OverlayKeys;

/** Makes the tile renderer's configuration entries. */
public final class TileRenderer {
    private TileRenderer() {
    }

    /** The renderer entry of an overlay, with its value (null for the defaults). */
    public static ConfigEntry create(OverlayKeys overlay, Object value) {
        return new ConfigEntry(overlay, value);
    }
}
