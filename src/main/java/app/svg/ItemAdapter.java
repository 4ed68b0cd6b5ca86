package app.svg;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.xml.sax.Attributes;

import app.core3.TypedHolder;

/**
 * The SVG reader's paint state for the element being read: the stroke and fill paints that an
 * element's presentation attributes (inline style first, as TypedHolder kind 28 reads them) set up,
 * and the text style applied to a copy of them. PaintState (a text element) copies the paints
 * after {@link #prepareStroke} / {@link #prepareFill} report that the element draws them.
 * Only the members PaintState calls; the rest of the reader is not in the tree.
 */
public final class ItemAdapter {
    /** The stroke paint the last {@link #prepareStroke} set up. */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The fill paint the last {@link #prepareFill} set up. */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The attributes of the enclosing group, whose stroke an element without its own inherits
     * (stroke is an inherited SVG property); null at the top level.
     */
    public TypedHolder strokeContext;

    public ItemAdapter() {
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFF000000);
    }

    /** The attribute {@code name} as a number (a trailing "px" allowed), or {@code defaultValue}. */
    public Float getFloatAttribute(String name, Attributes attrs, Float defaultValue) {
        String value = com.bumptech.glide.e_2.z(name, attrs);
        Float parsed = parse(value);
        return parsed == null ? defaultValue : parsed;
    }

    /**
     * Sets up {@link #strokePaint} from the element's stroke colour and width, falling back to
     * {@code inherited}'s; false when neither names a stroke colour (SVG's default is no stroke).
     */
    public boolean prepareStroke(TypedHolder attrs, TypedHolder inherited) {
        TypedHolder source = attrs.getStyleAttribute("stroke") != null || inherited == null ? attrs : inherited;
        Integer color = source.parseColor("stroke");
        if (color == null) {
            return false;
        }
        strokePaint.setColor(0xFF000000 | color);
        String ownWidth = attrs.getStyleAttribute("stroke-width");
        Float width = parse(ownWidth != null ? ownWidth : source.getStyleAttribute("stroke-width"));
        strokePaint.setStrokeWidth(width == null ? 1.0F : width);
        return true;
    }

    /**
     * Sets up {@link #fillPaint} from the element's fill colour; false for "none". An element that
     * names no fill is filled black (SVG's default); an unreadable colour keeps the last one.
     */
    public boolean prepareFill(TypedHolder attrs) {
        String fill = attrs.getStyleAttribute("fill");
        if ("none".equals(fill)) {
            return false;
        }
        if (fill == null) {
            fillPaint.setColor(0xFF000000);
            return true;
        }
        Integer color = attrs.parseColor("fill");
        if (color != null) {
            fillPaint.setColor(0xFF000000 | color);
        }
        return true;
    }

    /** Applies the element's font size, weight and text anchor to {@code paint}. */
    public void applyTextStyle(Attributes attrs, Paint paint) {
        Float size = parse(com.bumptech.glide.e_2.z("font-size", attrs));
        if (size != null) {
            paint.setTextSize(size);
        }
        if ("bold".equals(com.bumptech.glide.e_2.z("font-weight", attrs))) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        String anchor = com.bumptech.glide.e_2.z("text-anchor", attrs);
        if ("middle".equals(anchor)) {
            paint.setTextAlign(Paint.Align.CENTER);
        } else if ("end".equals(anchor)) {
            paint.setTextAlign(Paint.Align.RIGHT);
        } else {
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private static Float parse(String value) {
        if (value == null) {
            return null;
        }
        String number = value.trim();
        if (number.endsWith("px")) {
            number = number.substring(0, number.length() - 2);
        }
        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
