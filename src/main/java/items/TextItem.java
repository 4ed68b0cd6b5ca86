package items;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.renderer.ew_2;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;

import text.TextMeasurer;

/** A text item of a label's line: measured when laid out, drawn into a layer of its own when built. */
public final class TextItem extends LabelMetrics {
    public final TextMeasurer measurer;
    public final String text;
    public final am_2 style;
    public final int textSize;
    private final float offset;
    private final float bottomOffset;

    /** {@code measured} is TextMeasurer.measure's {width, height, offset, bottomOffset}. */
    public TextItem(TextMeasurer measurer, String text, am_2 style, int textSize, float[] measured) {
        this.measurer = measurer;
        this.text = text;
        this.style = style;
        this.textSize = textSize;
        this.width = measured[0];
        this.height = measured[1];
        this.offset = measured.length > 2 ? measured[2] : 0.0F;
        this.bottomOffset = measured.length > 3 ? measured[3] : 0.0F;
    }

    @Override
    public float getOffset() {
        return offset;
    }

    @Override
    public float getBottomOffset() {
        return bottomOffset;
    }

    @Override
    public ey_2 createOutput() {
        ew_2 layer = measurer.draw(text, style, textSize);
        return layer == null ? null : new ey_2(layer);
    }
}
