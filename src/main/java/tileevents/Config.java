package tileevents;

/**
 * One result a tile event delivers to a {@link TileEventListener}.
 */
public interface Config {
}
