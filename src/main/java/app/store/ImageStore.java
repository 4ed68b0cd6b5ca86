package app.store;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The registered images: their descriptors by id in registration order, and the bitmap of each.
 * An id whose descriptor is removed counts as unregistered even while its bitmap is still held.
 */
public final class ImageStore {
    public final LinkedHashMap images = new LinkedHashMap();
    public final HashMap<String, Bitmap> bitmaps = new HashMap<>();

    /** The bitmap registered under the id, or null when the id is not registered. */
    public Bitmap find(String id) {
        return images.containsKey(id) ? bitmaps.get(id) : null;
    }
}
