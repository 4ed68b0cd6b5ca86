package material;

import beyondHal2000.hanyan.R;

/** Attribute sets read by position (ids ascending, so obtainStyledAttributes finds them). */
public final class MaterialAttrs {
    /**
     * A text appearance's spacing and font settings: 0 letter spacing, 1 and 3 the font variation
     * settings (3 wins over 1); 2 is read by nothing.
     */
    public static final int[] textAppearance = {
        android.R.attr.letterSpacing, android.R.attr.fontVariationSettings, R.attr.materialTextAttr2, R.attr.materialTextAttr3
    };

    private MaterialAttrs() {
    }
}
