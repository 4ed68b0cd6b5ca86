package cache;

/** How a load uses the image loader's caches. The tree names only DEFAULT (ImageRequester). */
public enum CacheStrategy {
    DEFAULT
}
