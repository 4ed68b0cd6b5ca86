package placements;

import com.google.android.libraries.geo.mapcore.renderer.ey_2;

/**
 * What a path label without text draws along its path (e.g. a repeated icon): the texture group
 * whose first layer is drawn, and the size it is laid out at (textSize and width in pixels).
 */
public final class Placement {
    private final ey_2 labels;
    public final float textSize;
    public final float width;

    public Placement(ey_2 labels, float textSize, float width) {
        this.labels = labels;
        this.textSize = textSize;
        this.width = width;
    }

    public ey_2 getLabels() {
        return labels;
    }
}
