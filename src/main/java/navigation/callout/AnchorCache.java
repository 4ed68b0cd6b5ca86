package navigation.callout;

import java.util.HashMap;

/**
 * Two jobs under one name. For a callout session it is the per-anchor content cache: the owning
 * session, the content by anchor, whether it was rebuilt since the last frame, and the last
 * bounds snapshot. For everything else it builds a {@code Name{key=value, ...}} debug string:
 * construct it with the object (or a name) and add the fields.
 */
public final class AnchorCache {
    /** The object this was made for: the callout session, or whatever toString describes. */
    public final Object session;
    /** Callout content by anchor, rebuilt on each non-empty update. */
    public final HashMap anchors = new HashMap();
    /** True after an update rebuilt the cache, until the next frame used it. */
    public boolean valid;
    /** The last (owner, bounds by anchor) pair built from the cache. */
    public Object snapshot;

    private final String className;
    private final StringBuilder fields = new StringBuilder();
    private boolean omitNullValues;

    public AnchorCache(Object owner) {
        this.session = owner;
        this.className = owner instanceof String ? (String) owner : owner.getClass().getSimpleName();
    }

    /** Leaves out fields whose value is null. */
    public AnchorCache omitNulls() {
        omitNullValues = true;
        return this;
    }

    private AnchorCache append(String name, Object value) {
        if (value == null && omitNullValues) {
            return this;
        }
        if (fields.length() > 0) {
            fields.append(", ");
        }
        if (name != null) {
            fields.append(name).append('=');
        }
        if (value != null && value.getClass().isArray()) {
            String deep = java.util.Arrays.deepToString(new Object[] {value});
            fields.append(deep, 1, deep.length() - 1);
        } else {
            fields.append(value);
        }
        return this;
    }

    public AnchorCache add(String name, Object value) {
        return append(name, value);
    }

    public AnchorCache add(String name, String value) {
        return append(name, value);
    }

    public AnchorCache add(String name, boolean value) {
        return append(name, String.valueOf(value));
    }

    public AnchorCache add(Object value, String name) {
        return append(name, value);
    }

    public AnchorCache add(int value, String name) {
        return append(name, String.valueOf(value));
    }

    public AnchorCache addBoolean(String name, boolean value) {
        return append(name, String.valueOf(value));
    }

    public AnchorCache addFloat(float value, String name) {
        return append(name, String.valueOf(value));
    }

    public AnchorCache addDouble(double value, String name) {
        return append(name, String.valueOf(value));
    }

    public AnchorCache addLong(long value, String name) {
        return append(name, String.valueOf(value));
    }

    public AnchorCache addObject(String name, Object value) {
        return append(name, value);
    }

    public AnchorCache putString(String name, String value) {
        return append(name, value);
    }

    public AnchorCache putBoolean(String name, boolean value) {
        return append(name, String.valueOf(value));
    }

    /** Adds an unnamed value. */
    public AnchorCache addValue(Object value) {
        return append(null, value);
    }

    public AnchorCache addValue(Object value, String name) {
        return append(name, value);
    }

    /** A callout's style made in the render context of the callout manager this cache was made over. */
    public map.render.CameraController resolve(layer.Layer style) {
        return style.createStyle(((app.dispatch8.RenderContext) session).renderContext);
    }

    @Override
    public String toString() {
        return className + "{" + fields + "}";
    }
}
