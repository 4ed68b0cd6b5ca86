/*
 * Resolves a theme attribute id against the Context's theme on every call and turns the result
 * into a color int or a ColorStateList. The instance is always marked dynamic because the result
 * follows the theme. Both methods accept the same value types and reject any other type with an
 * IllegalArgumentException.
 */
package app.ui.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;

import app.maps.util.MapsUtils;
import app.delegate.MiscUtils;
import routing.RouteStore;

final class ResourceColor extends ColorValue {
    public final int resId;

    @Override
    public int resolveColor(Context context) {
        int resId = this.resId;
        TypedValue value = MiscUtils.resolveThemeAttributeOrThrow(context, resId);
        switch (value.type) {
            case TypedValue.TYPE_REFERENCE:
                return value.data;
            case TypedValue.TYPE_STRING:
                // A string value, such as the file of a color XML, is loaded by its resourceId.
                return context.getColor(value.resourceId);
            default:
                // Inline color literals (#RGB, #ARGB, #RRGGBB, #AARRGGBB) fall within this type
                // range and carry their ARGB value in data.
                if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    return value.data;
                } else {
                    // Any other type, for example a dimension, is rejected with a message giving
                    // the resource name, the value as a string and the type code.
                    throw new IllegalArgumentException(String
                            .format("%s holds an unexpected type: %s (TypedValue.type = %d)",
                                    MapsUtils.getResourceName(context, resId), value.coerceToString(),
                                    value.type));
                }
        }
    }

    @Override
    public ColorStateList resolveColorStateList(Context context) {
        int resId = this.resId;
        TypedValue value = MiscUtils.resolveThemeAttributeOrThrow(context, resId);
        switch (value.type) {
            case TypedValue.TYPE_REFERENCE:
                return ColorStateList.valueOf(value.data);
            case TypedValue.TYPE_STRING:
                // String values load the full state list, while the color-literal cases wrap a
                // single color in a one-state list.
                return RouteStore.getColorStateList(context, value.resourceId);
            default:
                if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    return ColorStateList.valueOf(value.data);
                } else {
                    throw new IllegalArgumentException(String
                            .format(
                                    "%s holds an unexpected type: %s (TypedValue.type = %d)",
                                    MapsUtils.getResourceName(context, resId),
                                    value.coerceToString(), value.type));
                }
        }
    }

    public ResourceColor(int resId) {
        // Dynamic is forced to true because the values array holds only an int, which alone would
        // not mark it dynamic.
        super(true /* dynamic */, new Object[]{resId});
        this.resId = resId;
    }
}
