package items;

import com.google.android.libraries.geo.mapcore.renderer.ey_2;

/**
 * One item of a label's layout (text, icon, spacer or the background box) as the layout measures
 * it: its width and height in pixels, its vertical shift from the centre of its line, and the
 * texture group it is drawn with.
 */
public abstract class LabelMetrics {
    public float width;
    public float height;

    public float getHeight() {
        return height;
    }

    /** How far the item's top reaches past its half height (a box: not at all). */
    public float getOffset() {
        return 0.0F;
    }

    /** How far the item's bottom reaches past its half height (a box: not at all). */
    public float getBottomOffset() {
        return 0.0F;
    }

    /** The item's texture group, or null when it draws nothing. */
    public abstract ey_2 createOutput();
}
