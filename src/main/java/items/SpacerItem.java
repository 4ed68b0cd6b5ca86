package items;

import com.google.android.libraries.geo.mapcore.renderer.ey_2;

/** Empty space between a label's items: it only takes its width on the line and draws nothing. */
public final class SpacerItem extends LabelMetrics {
    public SpacerItem(float width) {
        this.width = width;
        this.height = 0.0F;
    }

    @Override
    public ey_2 createOutput() {
        return null;
    }
}
