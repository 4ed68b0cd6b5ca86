package tilerequest;

/**
 * The options a tile is fetched with through app.map.api.TileFactory.getTileWithTimestamp (the
 * render snapshot's style lookup receives them as they are); the tree calls no members of it.
 */
public class TileRequestOptions {
}
