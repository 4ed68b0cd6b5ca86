package tiles;

import app.ui.resources.DrawableResource;

import drawables.DrawableKey;

/**
 * A cached icon entry (what loader.CachedResourceLoader.load gives): whether its image is ready, and
 * the image as a drawable resource for a key; null when it has none for that key.
 */
public interface Config {
    boolean isReady();

    DrawableResource load(DrawableKey key);
}
