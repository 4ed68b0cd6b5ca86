package cache.style;

/** Key of a tile entry in the style cache. */
public interface LogTag {
}
