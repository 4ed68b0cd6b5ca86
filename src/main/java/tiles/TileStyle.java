package tiles;

/**
 * The tile drawing options the settings give the tile drawable factory (its style provider's
 * value), handed through GlVectorTile to the area and overlay builders; no line of the tree reads
 * a member of it.
 */
public class TileStyle {
}
