package labels;

/** A request to build a tile's labels from its label model bytes (GlVectorTile.collectLabels in unload mode): the model, the bytes and the tile's key. */
public final class LabelModelRequest {
    public final app.proto11.LabelModel model;
    public final byte[] bytes;
    public final String tileKey;

    public LabelModelRequest(app.proto11.LabelModel model, byte[] bytes, String tileKey) {
        this.model = model;
        this.bytes = bytes;
        this.tileKey = tileKey;
    }
}
