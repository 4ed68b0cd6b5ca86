package app.pictures;

import android.graphics.Picture;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import memory.LocationPipeline;

/**
 * The decoded pictures of ObjectHolder.loadPicture: memory, a size-bounded cache the memory manager trims,
 * and store, which remembers every picture handed out for as long as something still holds it,
 * so a picture trimmed from memory but still drawn is found again without decoding.
 */
public final class PictureCache {
    public final LocationPipeline memory;
    public final Store store = new Store();

    public PictureCache(LocationPipeline memory) {
        this.memory = memory;
    }

    /** Pictures by key, each held weakly. */
    public static final class Store {
        private final HashMap<PictureKey, WeakReference<Picture>> pictures = new HashMap<>();

        /** The picture remembered under the key, or null when none is or it is gone. */
        public synchronized Picture find(PictureKey key) {
            WeakReference<Picture> reference = pictures.get(key);
            Picture picture = reference == null ? null : reference.get();
            if (reference != null && picture == null) {
                pictures.remove(key);
            }
            return picture;
        }

        public synchronized void remember(PictureKey key, Picture picture) {
            pictures.put(key, new WeakReference<>(picture));
        }
    }
}
