package app.pictures;

import android.content.res.Configuration;

import java.util.Objects;

/**
 * A decoded picture's cache key: the raw resource id and the configuration it was loaded under
 * (a resource can resolve to other art in another configuration, e.g. night mode).
 */
public final class PictureKey {
    public final Configuration configuration;
    public final int resId;

    public PictureKey(Configuration configuration, int resId) {
        this.configuration = configuration;
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PictureKey)) {
            return false;
        }
        PictureKey that = (PictureKey) other;
        return resId == that.resId && Objects.equals(configuration, that.configuration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(configuration, resId);
    }
}
