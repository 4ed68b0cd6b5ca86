package theme;

import android.content.Context;

/**
 * A colour of the map's theme, resolved for a context (LocationStyles draws the location outline
 * in the label colour, so it follows the theme rather than a fixed colour resource). The tree does
 * not give the colours' values: each is a plain placeholder colour.
 */
public enum ThemeColor {
    /** The map's label text: a dark grey placeholder that reads on the light map. */
    LABEL(0xFF3C4043);

    private final int color;

    ThemeColor(int color) {
        this.color = color;
    }

    /** The colour as an ARGB int. */
    public int resolve(Context context) {
        return color;
    }
}
