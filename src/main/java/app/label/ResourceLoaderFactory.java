package app.label;

/**
 * The map's style cache loader (EnvironmentProvider's glStyleCacheLazyLoader) that the tile
 * drawables (TileDrawableFactory, GlVectorTile, where it is the style provider), the tile prepper
 * and the labelers are handed. It is only handed on: no line of the tree calls a member of it.
 */
public class ResourceLoaderFactory {
}
