package app.proto11;

import com.google.android.libraries.geo.mapcore.internal.model.RenderContext;

/** The label model of one tile drawable (what its unloaded label model bytes are built against): the tile's coordinates, type and version. */
public final class LabelModel {
    public final RenderContext coords;
    public final app.messages5.TileType tileType;
    public final int version;

    public LabelModel(RenderContext coords, app.messages5.TileType tileType, int version) {
        this.coords = coords;
        this.tileType = tileType;
        this.version = version;
    }
}
