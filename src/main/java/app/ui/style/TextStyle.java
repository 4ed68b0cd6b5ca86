/*
 * Holds the typeface, colour, size and spacing for the HUD's four text levels, each field
 * replaceable on its own; the copy constructor starts a new style from an existing one.
 */
package app.ui.style;

import app.ui.resources.ColorResource;
import app.ui.resources.PixelDimension;
import app.ui.resources.TypefaceValue;

/** The HUD's text styles: typeface, colour, size and spacing of its four text levels. */
public final class TextStyle {
    /**
     * Only the primary level has a spacing value.
     */
    public TypefaceValue primaryTypeface;
    public ColorResource primaryColor;
    public PixelDimension primarySize;
    public PixelDimension primarySpacing;
    public TypefaceValue secondaryTypeface;
    public ColorResource secondaryColor;
    public PixelDimension secondarySize;
    /**
     * The tertiary and quaternary levels have no typeface of their own, only a colour and a size.
     */
    public ColorResource tertiaryColor;
    public PixelDimension tertiarySize;
    public ColorResource quaternaryColor;
    public PixelDimension quaternarySize;

    /**
     * Every field starts null.
     */
    public TextStyle() {}

    /** A copy of the given style. */
    public TextStyle(TextStyle other) {
        // Only references are copied, so both styles share the same resource objects; a field
        // added to the class must also be copied here, or copies leave it null.
        primaryTypeface = other.primaryTypeface;
        primaryColor = other.primaryColor;
        primarySize = other.primarySize;
        primarySpacing = other.primarySpacing;
        secondaryTypeface = other.secondaryTypeface;
        secondaryColor = other.secondaryColor;
        secondarySize = other.secondarySize;
        tertiaryColor = other.tertiaryColor;
        tertiarySize = other.tertiarySize;
        quaternaryColor = other.quaternaryColor;
        quaternarySize = other.quaternarySize;
    }
}
