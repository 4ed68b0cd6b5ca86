/*
 * Immutable key combining viewport, style, layout descriptors, camera and zoom; the constructor
 * rejects a null for any of the four object fields through Objects.requireNonNull. Equality
 * compares all five fields after a hash check, and both the hash and the string form are computed
 * once and cached.
 */
package labeling.model;

import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.geo.mapcore.internal.model.b_2;
import com.google.android.libraries.navigation.internal.pk.m_2;

import layout.Descriptors;

import text.Appender;

import java.util.Objects;

public final class LabelKey {
    public transient volatile String cachedString;

    public final m_2 viewport;
    public final b_2 style;
    public final Descriptors layout;
    public final au_2 camera;
    public final int zoom;
    public transient volatile int cachedHash;
    public transient volatile boolean hashComputed;

    public LabelKey(m_2 viewport, b_2 style, Descriptors layout, au_2 camera, int zoom) {
        Objects.requireNonNull(viewport);
        this.viewport = viewport;
        Objects.requireNonNull(style);
        this.style = style;
        Objects.requireNonNull(layout);
        this.layout = layout;
        Objects.requireNonNull(camera);
        this.camera = camera;
        this.zoom = zoom;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // Cached hashes are compared first, so keys with different hashes are rejected without any
        // field comparison.
        if (!(other instanceof LabelKey) || this.hashCode() != other.hashCode()) return false;
        if (this != other) {
            LabelKey o = (LabelKey) other;
            if (!this.viewport.equals(o.viewport)) return false;
            if (!this.style.equals(o.style)) return false;
            if (!this.layout.equals(o.layout)) return false;
            if (!this.camera.equals(o.camera)) return false;
            if (this.zoom != o.zoom) return false;
        }
        return true;
    }

    public final int hashCode() {
        // Double-checked: hashComputed is volatile and written after cachedHash, so a thread that
        // sees true reads the finished hash; the separate flag also lets a real hash of 0 be
        // cached.
        if (!this.hashComputed) {
            synchronized (this) {
                if (!this.hashComputed) {
                    // The seed 0xf4243 equals 1000003, the multiplier: start from viewport.b's
                    // hash XOR 1000003, then for style, layout, camera and zoom multiply by
                    // 1000003 and XOR in the next value, ending with one last multiply; int
                    // overflow wraps.
                    this.cachedHash = (((((this.viewport.b.hashCode() ^ 0xf4243) * 1000003 ^ this.style.hashCode()) * 1000003
                            ^ this.layout.hashCode()) * 1000003 ^ this.camera.hashCode()) * 1000003 ^ this.zoom) * 1000003;
                    this.hashComputed = true;
                }
            }
        }
        return this.cachedHash;
    }

    public final String toString() {
        if (this.cachedString == null) {
            synchronized (this) {
                if (this.cachedString == null) {
                    String viewportText = String.valueOf(this.viewport);
                    String styleText = String.valueOf(this.style);
                    String layoutText = String.valueOf(this.layout);
                    String cameraText = String.valueOf(this.camera);
                    int zoom = this.zoom;
                    // size only presizes the StringBuilder, and the appends fix the text. Example:
                    // zoom 7 gives {v, s, l, c, 7, null}, where each letter stands for that
                    // field's String.valueOf text.
                    int size = Appender.addLengths(viewportText.length() + 3 + styleText.length() + 2 + layoutText.length(), 2,
                            cameraText.length(), 2) + String.valueOf(zoom).length() + 2 + "null".length();
                    this.cachedString = new StringBuilder(size + 1).append("{").append(viewportText).append(", ")
                            .append(styleText).append(", ").append(layoutText).append(", ").append(cameraText)
                            .append(", ").append(zoom).append(", null}").toString();
                    if (this.cachedString == null) {
                        throw new NullPointerException("toString() cannot return null");
                    }
                }
            }
        }
        return this.cachedString;
    }
}
