package cache.style;

import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.geo.mapcore.internal.model.z;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The labeler's style registry (labels.MapRendererController's layer registry): the style loaded for each style level;
 * listeners hear the active level. No line gives a style parameters by viewport, so a style has none and resolves to
 * itself for every map type. As the labeler engine's resource source (style.LogTag) it serves the native labeler's
 * style table requests from the program's style cache ({@link #request}).
 */
public class StyleRegistry implements style.LogTag {
    public final Object lock = new Object();
    public final ArrayList<z> listeners = new ArrayList<>();
    public final HashMap<Integer, CacheCallback> styles = new HashMap<>();

    public CacheCallback styleForLevel(int level) {
        synchronized (lock) {
            return styles.get(level);
        }
    }

    public Map styleParameters(String viewportId, CacheCallback style) {
        return null;
    }

    public Object resolveStyle(au_2 type, String viewportId, CacheCallback style) {
        return style;
    }

    public void addListener(z listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    /**
     * Takes the native labeler's style table requests (rh.he_2.v: table {@code id} of a custom-styled map type): the
     * compact table comes from the program's style cache (the labeler's store, the map's style cache loader), fetched
     * once and then read from the cache, and its bytes go back to the labeler (none when it cannot be had). Other
     * requests (rh.he_2.u's resources) are not taken: the engine answers them with its fallback.
     */
    @Override
    public boolean request(int id, au_2 model, String viewportId, Object callback) {
        if (!(callback instanceof core.RequestCallback)) {
            return false;
        }
        core.RequestCallback answer = (core.RequestCallback) callback;
        CacheRequest table = new CacheRequest(model.name().toLowerCase(java.util.Locale.ROOT) + "-" + id,
                app.messages5.StyleTableType.COMPACT_MULTIZOOM_STYLE_TABLE);
        answer.renderer.labelStore.get().load(table, (result, error) -> answer.onResult(result == null
                ? labels.IconLabeler.EMPTY_BYTES : ((com.google.android.libraries.geo.mapcore.internal.model.StyleEntryTable) result).getCompactStyleBytes()));
        return true;
    }
}
