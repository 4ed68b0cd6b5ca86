package app.tiles;

/**
 * The tile data half of an EntityPair: the drawable tile an entity's features were found in (EntityCache
 * reads it back as the renderer's vector tile to refresh it when its entries go stale).
 */
public interface EntityData {
}
