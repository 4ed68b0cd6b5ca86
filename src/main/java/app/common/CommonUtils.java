package app.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.resources.ColorValue;
import app.ui.resources.DrawableResource;

/**
 * Shared helpers: day/night variants of colors and drawables, picked by the context's night mode
 * when they are resolved, and the field headers of the parcels that the tree's parcelables write.
 */
public class CommonUtils {
    /** Whether the camera may show its following view: guidance is on and the vehicle is on the route or followed. */
    public static boolean canShowFollowing(navstate.NavigationState navState, app.navigation.location.RouteLocation location, boolean hasFollow) {
        return navState.isActive() && (hasFollow || location != null && location.onRoute);
    }

    /** Whether the context's configuration is in night mode. */
    /**
     * A request's waypoint refined by what a directions result gives back for it. The result's
     * waypoint carries only its place in the request, so the request's own waypoint stands.
     */
    public static navigation.route.NavEntityBase updateRouteLabels(String routeId, Context context,
            navigation.route.NavEntityBase entity, app.proto13.WaypointSpec spec) {
        return entity;
    }

    public static boolean isDarkModeEnabled(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** A color that resolves to day, or to night when the context is in night mode. */
    public static ColorValue dayNightPair(ColorValue day, ColorValue night) {
        return new DayNightColor(day, night);
    }

    /** dayNightPair of two color resource ids. */
    public static ColorValue dayNightColorRes(int dayId, int nightId) {
        return new DayNightColor(new ResourceColor(dayId), new ResourceColor(nightId));
    }

    /** A drawable that is day's, or night's when the context is in night mode. */
    public static DrawableResource dayNightDrawables(DrawableResource day, DrawableResource night) {
        return new DayNightDrawable(day, night);
    }

    /** dayNightDrawables of two drawable resource ids. */
    public static DrawableResource dayNightDrawableRes(int dayId, int nightId) {
        return new DayNightDrawable(app.ui.resources.Resource.getDrawableOnlyResource(dayId), app.ui.resources.Resource.getDrawableOnlyResource(nightId));
    }

    /**
     * Number of an enum value (0-based wire number) to its 1-based code; 0 when unknown. Range not
     * given by the tree: every non-negative number is known.
     */
    public static int toOneBased(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /** As {@link #toOneBased}, for the other enum of the config validators; range not given by the tree. */
    public static int toOneBasedAlt(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /** As {@link #toOneBased}, for the session's retry mode; range not given by the tree. */
    public static int normalizeIndex(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /**
     * Writes the header of a field whose length is filled in later by {@link #finishSizeTag}: the
     * id with the upper 16 bits all ones, then a length slot. Returns the position of the body.
     */
    public static int writeHeaderStart(Parcel parcel, int id) {
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the length slot of the field whose body started at bodyStart. */
    public static void finishSizeTag(Parcel parcel, int bodyStart) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(bodyStart - 4);
        parcel.writeInt(end - bodyStart);
        parcel.setDataPosition(end);
    }

    /** Writes the header of a field of known size: size in the upper 16 bits when it fits. */
    public static void writeSizeTag(Parcel parcel, int id, int size) {
        if (size >= 0xffff) {
            parcel.writeInt(id | 0xffff0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Writes a string field; a null value leaves the field out. */
    public static void writeStringField(int id, Parcel parcel, String value) {
        if (value == null) {
            return;
        }
        int start = writeHeaderStart(parcel, id);
        parcel.writeString(value);
        finishSizeTag(parcel, start);
    }

    /**
     * Writes an array field: its length, then each element as a presence flag and, when present,
     * its length and body. A null array leaves the field out.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = writeHeaderStart(parcel, id);
        parcel.writeInt(values.length);
        for (Parcelable value : values) {
            if (value == null) {
                parcel.writeInt(0);
                continue;
            }
            parcel.writeInt(1);
            parcel.writeInt(0);
            int bodyStart = parcel.dataPosition();
            value.writeToParcel(parcel, flags);
            finishSizeTag(parcel, bodyStart);
        }
        finishSizeTag(parcel, start);
    }

    /** A color chosen by night mode when resolved. */
    static final class DayNightColor extends ColorValue {
        final ColorValue day;
        final ColorValue night;

        DayNightColor(ColorValue day, ColorValue night) {
            super(true, new Object[] {day, night});
            this.day = day;
            this.night = night;
        }

        ColorValue pick(Context context) {
            return isDarkModeEnabled(context) ? night : day;
        }

        @Override
        public int resolveColor(Context context) {
            return pick(context).resolveColor(context);
        }

        @Override
        public ColorStateList resolveColorStateList(Context context) {
            return pick(context).resolveColorStateList(context);
        }
    }

    /** A drawable chosen by night mode when created. */
    static final class DayNightDrawable extends DrawableResource {
        final DrawableResource day;
        final DrawableResource night;

        DayNightDrawable(DrawableResource day, DrawableResource night) {
            super(true, new Object[] {day, night});
            this.day = day;
            this.night = night;
        }

        @Override
        public Drawable createDrawable(Context context) {
            return (isDarkModeEnabled(context) ? night : day).createDrawable(context);
        }
    }

    /** The color of a color resource id, resolved with the context's theme. */
    static final class ResourceColor extends ColorValue {
        final int id;

        ResourceColor(int id) {
            super(true, new Object[] {id});
            this.id = id;
        }

        @Override
        public int resolveColor(Context context) {
            return context.getColor(id);
        }

        @Override
        public ColorStateList resolveColorStateList(Context context) {
            return context.getColorStateList(id);
        }
    }

    /** The map style of a color and the base color it is laid over. */
    public static app.style.MapStyle styleOf(app.ui.resources.ColorResource color, app.ui.resources.ColorResource baseColor) {
        return new app.style.MapStyle(color, baseColor);
    }
}
