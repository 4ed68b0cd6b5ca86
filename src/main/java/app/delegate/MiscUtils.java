package app.delegate;

/** Small shared helpers: argument checks, enum-number lookups, sensor accuracy buckets, HTTP methods. */
public class MiscUtils {
    protected MiscUtils() {
    }

    /** Throws a NullPointerException when the value is null; returns it otherwise. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Throws a NullPointerException carrying the message when the value is null; returns it otherwise. */
    public static <T> T checkNotNullWithMessage(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Throws an IllegalArgumentException carrying the message when the condition is false. */
    public static void checkArgumentWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The one-based index of an image-height enum number (numbers 0 to 5), or 0 for a number the
     * enum does not know.
     */
    public static int incrementIndex(int number) {
        return number >= 0 && number <= 5 ? number + 1 : 0;
    }

    /**
     * The one-based value of a layout-flag enum number, or 0 for a number the enum does not know.
     * range not given by the tree: every non-negative number is taken as known (n >= 0 -> n + 1).
     */
    public static int mapLayoutFlag(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /**
     * A compass heading error in degrees as a sensor accuracy status: high under 15 degrees,
     * medium under 30, low under 60, unreliable from 60 on (or for a negative error).
     */
    public static int getDistanceBucket(int headingErrorDegrees) {
        if (headingErrorDegrees < 0) {
            return android.hardware.SensorManager.SENSOR_STATUS_UNRELIABLE;
        }
        if (headingErrorDegrees < 15) {
            return android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_HIGH;
        }
        if (headingErrorDegrees < 30) {
            return android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM;
        }
        if (headingErrorDegrees < 60) {
            return android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_LOW;
        }
        return android.hardware.SensorManager.SENSOR_STATUS_UNRELIABLE;
    }

    /** Whether an HTTP method must carry a request body. */
    public static boolean hasRequestBody(String method) {
        return method.equals("POST") || method.equals("PUT") || method.equals("PATCH")
                || method.equals("PROPPATCH") || method.equals("REPORT");
    }

    /**
     * The value the context's theme gives the attribute (resolving references), or null when the
     * theme doesn't set it.
     */
    public static android.util.TypedValue resolveThemeAttribute(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value;
        }
        return null;
    }

    /** As resolveThemeAttribute, but a theme without the attribute is an IllegalArgumentException naming it. */
    public static android.util.TypedValue resolveThemeAttributeOrThrow(android.content.Context context, int attr) {
        android.util.TypedValue value = resolveThemeAttribute(context, attr);
        if (value == null) {
            String name;
            try {
                name = context.getResources().getResourceName(attr);
            } catch (android.content.res.Resources.NotFoundException e) {
                name = "0x" + Integer.toHexString(attr);
            }
            throw new IllegalArgumentException(name + " is not set in the current theme of " + context);
        }
        return value;
    }

    /**
     * The text pieces of a repeated text field joined in order (null pieces skipped), or null for
     * an empty list (app.incident.Incident reads a map config message's key, title and subtitle
     * this way).
     */
    public static String joinNonNull(com.google.android.libraries.navigation.internal.proto.ProtobufList pieces) {
        if (pieces.isEmpty()) {
            return null;
        }
        StringBuilder joined = new StringBuilder();
        for (Object piece : pieces) {
            if (piece != null) {
                joined.append(piece);
            }
        }
        return joined.toString();
    }

    /**
     * The light grey text colour of prompt rows. The tree does not give its value: a plain
     * placeholder grey, readable on the light prompt card.
     */
    /**
     * The dark grey text colour of prompt titles. The tree does not give its value: a plain placeholder dark grey,
     * readable on the light prompt card.
     */
    public static app.ui.resources.ColorValue getDarkGreyScheme() {
        return app.ui.resources.DrawableFactory.opaqueColor(0x3C4043);
    }

    public static app.ui.resources.ColorValue getLightGreyScheme() {
        return app.ui.resources.DrawableFactory.opaqueColor(0x80868B);
    }

    /**
     * Sets the trip's plate restriction of the type to the value (app/routing3/RouteRequestBuilder's regional
     * modifiers): an entry of that type already in the trip's restrictions is replaced, else one is added.
     */
    public static void replaceRestrictionType(int type, app.proto13.ConfigBuilder trip, int value) {
        if (!trip.b.o()) {
            trip.r();
        }
        app.proto13.TripMessage message = (app.proto13.TripMessage) trip.b;
        java.util.List<app.proto13.RoadRestriction> kept = new java.util.ArrayList<>();
        for (Object entry : message.roadRestrictions) {
            if (((app.proto13.RoadRestriction) entry).type != type) {
                kept.add((app.proto13.RoadRestriction) entry);
            }
        }
        app.proto13.RoadRestriction restriction = new app.proto13.RoadRestriction();
        restriction.bits = 3;
        restriction.type = type;
        restriction.value = value;
        kept.add(restriction);
        message.roadRestrictions = new com.google.android.libraries.navigation.internal.proto.p1_2(kept.toArray(), kept.size(), false);
    }
}
