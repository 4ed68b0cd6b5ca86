package animation;

import com.google.android.libraries.navigation.internal.pk.c_2;

import java.util.List;

/**
 * The pick shape of a group of lines: its polylines ({@link #paths}, tile coordinates) and the
 * distance in pixels from them within which a tap picks the group.
 */
public final class Defaults {
    public final float tolerancePixels;
    public final List<c_2> paths;

    public Defaults(float tolerancePixels, List paths) {
        this.tolerancePixels = tolerancePixels;
        this.paths = paths;
    }
}
