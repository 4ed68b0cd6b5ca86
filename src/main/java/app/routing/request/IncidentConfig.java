/*
 * Holds seventeen StyleValue fields, each assigned once in the constructor from the argument of
 * the same name, with no checks, so null arguments are stored as given.
 */
package app.routing.request;

import styles.StyleValue;

public final class IncidentConfig {
    public final StyleValue labelStyle;
    public final StyleValue titleStyle;
    public final StyleValue bodyStyle;
    public final StyleValue iconStyle;
    public final StyleValue colorStyle;
    public final StyleValue borderStyle;
    public final StyleValue shadowStyle;
    public final StyleValue padding;
    public final StyleValue margin;
    public final StyleValue textSize;
    public final StyleValue lineSpacing;
    public final StyleValue cornerRadius;
    public final StyleValue strokeWidth;
    public final StyleValue alphaValue;
    public final StyleValue elevation;
    public final StyleValue shapeStyle;
    public final StyleValue tintStyle;

    /**
     * The parameters follow the field declaration order. Since all of them are StyleValue,
     * swapping two arguments still compiles and silently assigns a style to the wrong field, so
     * callers must follow this order exactly.
     */
    public IncidentConfig(StyleValue labelStyle, StyleValue titleStyle, StyleValue bodyStyle, StyleValue iconStyle, StyleValue colorStyle, StyleValue borderStyle, StyleValue shadowStyle, StyleValue padding, StyleValue margin,StyleValue textSize, StyleValue lineSpacing, StyleValue cornerRadius, StyleValue strokeWidth,StyleValue alphaValue, StyleValue elevation, StyleValue shapeStyle, StyleValue tintStyle) {

        this.labelStyle = labelStyle;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.iconStyle = iconStyle;
        this.colorStyle = colorStyle;
        this.borderStyle = borderStyle;
        this.shadowStyle = shadowStyle;
        this.padding = padding;
        this.margin = margin;
        this.textSize = textSize;
        this.lineSpacing = lineSpacing;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.alphaValue = alphaValue;
        this.elevation = elevation;
        this.shapeStyle = shapeStyle;
        this.tintStyle = tintStyle;
    }
}
