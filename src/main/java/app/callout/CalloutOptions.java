/*
 * Holds one immutable set of callout display settings with equality based on their values: three
 * typed values, layout flags and sizes, a title, three text and style pairs, and an optional
 * timeout. Every field is public and final and is set once by the constructor. The constructor,
 * equals, hashCode and toString each handle all twenty-one fields in declaration order, so a new
 * field must be added to all four. style, anchor and placement are dereferenced without null
 * checks in equals and hashCode. Every other reference field is compared in a null-aware way.
 */
package app.callout;

import app.phenotype2.EnumMappings;
import layer.Layer;
import map.render.CameraController;
import text.BuilderHelper;
import unnamed.RuntimeUtils;

public final class CalloutOptions {
    public final AlternateDisplayMode style;
    public final TripLabelProvider anchor;
    public final CostUnit placement;
    public final boolean visible;
    public final boolean dismissible;
    public final int width;
    public final int height;
    public final boolean animated;
    public final boolean elevated;
    public final boolean clickable;
    public final boolean focusable;
    public final boolean shadowed;
    /**
     * Nullable. Unlike the other reference fields, toString hands title to its helper as is rather
     * than passing a precomputed String.valueOf result.
     */
    public final String title;
    /**
     * Each text value is followed by the Layer for it. Either side of a pair may be null, and each
     * side is compared on its own.
     */
    public final CameraController primaryText;
    public final Layer primaryTextStyle;
    public final CameraController secondaryText;
    public final Layer secondaryTextStyle;
    public final CameraController actionText;
    public final Layer actionTextStyle;
    /**
     * Nullable boxed value. A null and a set value are not equal, null contributes 0 to hashCode,
     * and toString prints it as "null".
     */
    public final Integer timeoutMillis;
    /**
     * Stored independently of timeoutMillis. Nothing in this class ties the two together, so each
     * takes part in equality and hashing separately.
     */
    public final boolean hasTimeout;

    /**
     * Stores each argument as given, with no validation or defensive copying. Pass non-null style,
     * anchor and placement if the instance will ever be compared or hashed.
     */
    public CalloutOptions(
            AlternateDisplayMode _style,
            TripLabelProvider _anchor,
            CostUnit _placement,
            boolean _visible,
            boolean _dismissible,
            int _width,
            int _height,
            boolean _animated,
            boolean _elevated,
            boolean _clickable,
            boolean _focusable,
            boolean _shadowed,
            String _title,
            CameraController _primaryText,
            Layer _primaryTextStyle,
            CameraController _secondaryText,
            Layer _secondaryTextStyle,
            CameraController _actionText,
            Layer _actionTextStyle,
            Integer _timeoutMillis,
            boolean _hasTimeout
    ) {
        this.style = _style;
        this.anchor = _anchor;
        this.placement = _placement;
        this.visible = _visible;
        this.dismissible = _dismissible;
        this.width = _width;
        this.height = _height;
        this.animated = _animated;
        this.elevated = _elevated;
        this.clickable = _clickable;
        this.focusable = _focusable;
        this.shadowed = _shadowed;
        this.title = _title;
        this.primaryText = _primaryText;
        this.primaryTextStyle = _primaryTextStyle;
        this.secondaryText = _secondaryText;
        this.secondaryTextStyle = _secondaryTextStyle;
        this.actionText = _actionText;
        this.actionTextStyle = _actionTextStyle;
        this.timeoutMillis = _timeoutMillis;
        this.hasTimeout = _hasTimeout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof CalloutOptions) {
            CalloutOptions other = (CalloutOptions) obj;
            // style, anchor and placement call equals on this object's value directly, so a null
            // in any of them throws NullPointerException instead of returning false.
            return this.style.equals(other.style)
                    && this.anchor.equals(other.anchor)
                    && this.placement.equals(other.placement)
                    && this.visible == other.visible
                    && this.dismissible == other.dismissible
                    && this.width == other.width
                    && this.height == other.height
                    && this.animated == other.animated
                    && this.elevated == other.elevated
                    && this.clickable == other.clickable
                    && this.focusable == other.focusable
                    && this.shadowed == other.shadowed
                    && (this.title == null ? other.title == null : this.title.equals(other.title))
                    && (this.primaryText == null ? other.primaryText == null : this.primaryText.equals(other.primaryText))
                    && (this.primaryTextStyle == null ? other.primaryTextStyle == null : this.primaryTextStyle.equals(other.primaryTextStyle))
                    && (this.secondaryText == null ? other.secondaryText == null : this.secondaryText.equals(other.secondaryText))
                    && (this.secondaryTextStyle == null ? other.secondaryTextStyle == null : this.secondaryTextStyle.equals(other.secondaryTextStyle))
                    && (this.actionText == null ? other.actionText == null : this.actionText.equals(other.actionText))
                    && (this.actionTextStyle == null ? other.actionTextStyle == null : this.actionTextStyle.equals(other.actionTextStyle))
                    && (this.timeoutMillis == null ? other.timeoutMillis == null : this.timeoutMillis.equals(other.timeoutMillis))
                    && this.hasTimeout == other.hasTimeout;
        }
        // Anything that is not a CalloutOptions, including null, fails instanceof and lands here.
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked start: 1 * 1000003 = 1000003, which is then XORed with style.hashCode(). That
        // result is multiplied by 1000003 again before anchor's hash goes in, so swapping two
        // fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.style.hashCode();
        h *= 1000003;
        h ^= this.anchor.hashCode();
        h *= 1000003;
        h ^= this.placement.hashCode();
        h *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h ^= this.visible ? 1231 : 1237;
        h *= 1000003;
        h ^= this.dismissible ? 1231 : 1237;
        h *= 1000003;
        // width and height go in as their raw int values. No range is checked, so negative sizes
        // hash like any other int.
        h ^= this.width;
        h *= 1000003;
        h ^= this.height;
        h *= 1000003;
        h ^= this.animated ? 1231 : 1237;
        h *= 1000003;
        h ^= this.elevated ? 1231 : 1237;
        h *= 1000003;
        h ^= this.clickable ? 1231 : 1237;
        h *= 1000003;
        h ^= this.focusable ? 1231 : 1237;
        h *= 1000003;
        h ^= this.shadowed ? 1231 : 1237;
        h *= 1000003;
        // A null reference contributes 0, which matches the null-aware checks in equals.
        h ^= this.title == null ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= this.primaryText == null ? 0 : this.primaryText.hashCode();
        h *= 1000003;
        h ^= this.primaryTextStyle == null ? 0 : this.primaryTextStyle.hashCode();
        h *= 1000003;
        h ^= this.secondaryText == null ? 0 : this.secondaryText.hashCode();
        h *= 1000003;
        h ^= this.secondaryTextStyle == null ? 0 : this.secondaryTextStyle.hashCode();
        h *= 1000003;
        h ^= this.actionText == null ? 0 : this.actionText.hashCode();
        h *= 1000003;
        h ^= this.actionTextStyle == null ? 0 : this.actionTextStyle.hashCode();
        h *= 1000003;
        h ^= this.timeoutMillis == null ? 0 : this.timeoutMillis.hashCode();
        h *= 1000003;
        h ^= this.hasTimeout ? 1231 : 1237;
        return h;
    }

    @Override
    public final String toString() {
        // Each object field is converted once with String.valueOf, which yields "null" for null.
        // The same strings are then reused for both the length estimate and the output.
        String styleString = String.valueOf(this.style);
        String anchorString = String.valueOf(this.anchor);
        String placementString = String.valueOf(this.placement);
        String primaryTextString = String.valueOf(this.primaryText);
        String primaryTextStyleString = String.valueOf(this.primaryTextStyle);
        String secondaryTextString = String.valueOf(this.secondaryText);
        String secondaryTextStyleString = String.valueOf(this.secondaryTextStyle);
        String actionTextString = String.valueOf(this.actionText);
        String actionTextStyleString = String.valueOf(this.actionTextStyle);
        // Pre-size the builder from the lengths of all parts and separators
        int capacity = BuilderHelper.addLength(styleString.length() + 3 + anchorString.length() + 2
                + placementString.length() + 2 + String.valueOf(this.visible).length() + 2
                + String.valueOf(this.dismissible).length() + 2 + String.valueOf(this.width).length() + 2
                + String.valueOf(this.height).length() + 2 + String.valueOf(this.animated).length() + 2
                + String.valueOf(this.elevated).length() + 2 + String.valueOf(this.clickable).length() + 2
                + String.valueOf(this.focusable).length() + 2 + String.valueOf(this.shadowed).length() + 2
                + String.valueOf(this.title).length() + 2 + primaryTextString.length() + 2
                + primaryTextStyleString.length() + 2 + secondaryTextString.length() + 2
                + secondaryTextStyleString.length() + 2, 2, actionTextString);
        // Adds the last fields and separators to the estimate. The earlier 3 covers "{" plus the
        // first ", ", and each later 2 is one ", " separator.
        capacity = String.valueOf(this.hasTimeout).length()
                + (capacity + actionTextStyleString.length() + 2 + String.valueOf(this.timeoutMillis).length() + 2);
        // The extra 1 leaves room for the closing "}". If the estimate is short, StringBuilder
        // simply grows, so the figure only affects allocation.
        StringBuilder builder = new StringBuilder(capacity + 1);
        RuntimeUtils.appendStrings(builder, "{", styleString, ", ", anchorString);
        RuntimeUtils.appendFlag(", ", placementString, ", ", builder, this.visible);
        builder.append(", ");
        builder.append(this.dismissible);
        builder.append(", ");
        builder.append(this.width);
        builder.append(", ");
        builder.append(this.height);
        builder.append(", ");
        builder.append(this.animated);
        EnumMappings.appendBooleanPair(builder, ", ", this.elevated, ", ", this.clickable);
        EnumMappings.appendBooleanPair(builder, ", ", this.focusable, ", ", this.shadowed);
        RuntimeUtils.appendStrings(builder, ", ", this.title, ", ", primaryTextString);
        RuntimeUtils.appendStrings(builder, ", ", primaryTextStyleString, ", ", secondaryTextString);
        RuntimeUtils.appendStrings(builder, ", ", secondaryTextStyleString, ", ", actionTextString);
        // timeoutMillis goes through append(Object), which writes "null" when the value is null.
        return builder.append(", ").append(actionTextStyleString).append(", ").append(this.timeoutMillis)
                .append(", ").append(this.hasTimeout).append("}").toString();
    }
}
