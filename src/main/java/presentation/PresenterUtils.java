package presentation;

import app.ui.resources.DrawableResource;

import loader.CachedResourceLoader;

import tiles.Config;
import tiles.TileEventListener;

/** The incident presenters' number and icon helpers (app.routing.request.DimensionListener, IncidentCard). */
public final class PresenterUtils {
    /** The value IncidentCard reads before it reads a packed message's fields (no value). */
    public static final int DEFAULT_VALUE = 0;

    private PresenterUtils() {
    }

    /** The value as an int, held to the int range. */
    public static int toInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }

    /** The address an incident's image link is fetched from: the link as given (fromProto keeps a whole URL). */
    public static String resolveUrl(String link) {
        return link;
    }

    /**
     * The incident's icon from the icon cache: the entry's image now (null while it loads); the listener is told
     * when the entry changes, and reads it again through {@link #toIcon}.
     */
    public static DrawableResource loadIcon(String url, CachedResourceLoader loader, TileEventListener listener) {
        return loader == null ? null : toIcon(loader.load(url, listener));
    }

    /** The cache entry's image (its one drawable: no key), or null when there is none. */
    public static DrawableResource toIcon(Config entry) {
        return entry == null ? null : entry.load(null);
    }
}
