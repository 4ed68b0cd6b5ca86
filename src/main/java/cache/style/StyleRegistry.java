package cache.style;

import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.geo.mapcore.internal.model.z;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The labeler's style registry (labels.MapRendererController's layer registry): the style loaded for each style level;
 * listeners hear the active level. No line gives a style parameters by viewport, so a style has none and resolves to
 * itself for every map type. As the labeler engine's resource source (style.LogTag) it serves no request: the engine
 * then answers the native labeler with its fallback.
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

    @Override
    public boolean request(int id, au_2 model, String viewportId, Object callback) {
        return false;
    }
}
