package cache.style;

import com.google.android.libraries.geo.mapcore.internal.model.b_2;
import com.google.android.libraries.navigation.internal.pk.m_2;

import java.util.concurrent.ConcurrentHashMap;

/** The overlay tile renderer's cache of entries by key and model (OverlayManager's cached overlay types). */
public final class CacheEntry {
    public final ConcurrentHashMap<m_2, b_2> entries = new ConcurrentHashMap<>();

    /** The model cached for the key; with create, the given model is cached when none is. */
    public b_2 lookup(m_2 key, b_2 model, boolean create) {
        return create ? entries.computeIfAbsent(key, k -> model) : entries.get(key);
    }
}
