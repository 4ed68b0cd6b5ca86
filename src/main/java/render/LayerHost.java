package render;

/**
 * The host a renderer handle's layers are added to (the map view side of the renderer). No member
 * of it is called in the tree: it is handed to app.channel.ChannelHandler's renderer kind (5) with the camera and the
 * renderer.
 */
public interface LayerHost {
}
