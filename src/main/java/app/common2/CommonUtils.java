/*
 * Static helpers for a navigation UI. They wrap and rethrow failures, remap small integer codes,
 * and project a point through a 4x4 matrix with perspective scaling. They also decode
 * delta-encoded E7 coordinate lists into projected pairs, write a nullable Parcelable behind a
 * presence flag, and test one screenLayout bit field starting from a View, Context or Resources.
 * wrapFailure builds an ExtraData from a throwable, and throwIfFailure throws the exception field
 * of any ExtraData it receives. The three public static flags are shared mutable state, and active
 * is volatile.
 */
package app.common2;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import jvm.Preconditions;

import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.io.IOException;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import results.ExtraData;

import app.config7.RouteSummary2;

import helpers.InflaterHelper;

import app.messages4.Anchor;
import app.values2.FloatRect;
import app.values2.LongId;

import nav.events.EventContext;

import sinks.Sink;

public abstract class CommonUtils {
    public static boolean timeZoneRegistered = false;
    public static boolean tracking = true;
    public static volatile boolean active = true;

    /**
     * Any value that is not an ExtraData returns normally. The stored exception is caught and
     * passed through rethrow, so checked exceptions escape without a throws clause.
     */
    public static final void throwIfFailure(Object value) {
        try {
            if (value instanceof ExtraData) {
                throw ((ExtraData) value).exception;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Inputs 0 to 21 map to value + 1 (5 gives 6). Every other input, including negatives, maps to
     * 0.
     */
    public static int mapOrdinal(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            case 15:
                return 16;
            case 16:
                return 17;
            case 17:
                return 18;
            case 18:
                return 19;
            case 19:
                return 20;
            case 20:
                return 21;
            case 21:
                return 22;
            default:
                return 0;
        }
    }

    /**
     * tmp needs at least 8 floats: (x, y, 1, 1) go into tmp[0..3], and the transformed x, y, z, w
     * are read from tmp[4..7]. If z / w / scale is 1 or more, the method returns false and point
     * is left unchanged.
     */
    public static boolean projectPoint(float x, float y, int originX, int originY, int centerX, int centerY, int scale, float[] matrix, n0_2 point, float[] tmp) {
        tmp[0] = x;
        tmp[1] = y;
        tmp[2] = 1.0f;
        tmp[3] = 1.0f;
        InflaterHelper.transform(tmp, 4, matrix, tmp);
        float inverseW = 1.0f / tmp[7];
        float transformedX = tmp[4] * inverseW;
        float transformedY = tmp[5] * inverseW;
        double transformedZ = (tmp[6] * inverseW) / scale;
        if (transformedZ >= 1.0d) {
            return false;
        }
        // Scale the offset from the center by the perspective factor.
        double z = 1.0d / (1.0d - transformedZ);
        // The int casts truncate toward zero.
        point.T((int) ((((double) transformedX + originX) - centerX) * z + centerX), (int) ((((double) transformedY + originY) - centerY) * z + centerY));
        return true;
    }

    public static final boolean isViewLargeScreen(View view) {
        Context context = view.getContext();
        Preconditions.checkExpressionNotNull("getContext(...)", context);
        return isContextLargeScreen(context);
    }

    /**
     * When offsetBounds returns null, the sink is never called and false is returned. Otherwise
     * the sink gets left, top, right, bottom in that order.
     */
    public static boolean resolveAndNotify(EventContext eventContext, LongId longId, n0_2 point, Anchor anchor, Sink sink) {
        FloatRect floatRect = eventContext.settings.offsetBounds(eventContext.sensor, longId, point, anchor);
        if (floatRect == null) {
            return false;
        }
        sink.accept(floatRect.left, floatRect.top, floatRect.right, floatRect.bottom);
        return true;
    }

    /**
     * Only the shorter list's length is used, so extra trailing deltas are dropped. The output
     * interleaves two ints per point, length 2 * length.
     */
    public static int[] decodeDeltaCoordsV4(RouteSummary2 routeSummary2) {
        int length;
        int size = routeSummary2.first.size();
        int size2 = routeSummary2.second.size();
        if (size >= size2) {
            length = size2;
        } else {
            length = size;
        }
        int[] coords = new int[length + length];
        int latitudeE7 = 0;
        int longitudeE7 = 0;
        for (int index = 0; index < length; index++) {
            // Latitude is a plain running int sum. Longitude goes through addWrappedE7 so the
            // running total stays wrapped across the ±180 boundary.
            latitudeE7 += ((c0_2) routeSummary2.first).p(index);
            longitudeE7 = addWrappedE7(longitudeE7, ((c0_2) routeSummary2.second).p(index));
            // Each running E7 total is scaled by 1e-7 to degrees before projection, and only the
            // first two projected ints are kept.
            int[] projected = n0_2.Y(latitudeE7 * 1.0E-7d, longitudeE7 * 1.0E-7d);
            int offset = index + index;
            coords[offset] = projected[0];
            coords[offset + 1] = projected[1];
        }
        return coords;
    }

    /**
     * Inputs 0 to 6 map to value + 1, and anything else maps to 0.
     */
    public static int shiftSmallEnum(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Inputs 0 to 3 map to value + 1 (3 gives 4), and any other value, such as 4, gives 0.
     */
    public static int mapEnumCode(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    return value != 3 ? 0 : 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * A reader must first read the int flag. 1 means the parcelable's own data follows, written
     * with flags 0, and 0 means nothing follows.
     */
    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * The caller decides inRange. The message reports both the input and the rounding mode.
     */
    public static void checkRoundingRange(boolean inRange, double x, RoundingMode roundingMode) {
        if (!inRange) {
            throw new ArithmeticException("rounded value is out of range for input " + x + " and rounding mode " + String.valueOf(roundingMode));
        }
    }

    public static final boolean isContextLargeScreen(Context context) {
        Preconditions.checkParameterNotNull("<this>", context);
        Resources resources = context.getResources();
        Preconditions.checkExpressionNotNull("getResources(...)", resources);
        return isResourcesLargeScreen(resources);
    }

    // Adds two E7 values and wraps the sum back into (-180, 180] degrees.
    public static int addWrappedE7(int a, int b) {
        long l = a;
        long l2 = b + l;
        // The sum is taken in long, so it cannot overflow before wrapping. Example: 1799999990 +
        // 20 = 1800000010, which is above the limit, and subtracting 3600000000 gives -1799999990.
        // A sum of exactly -1800000000 becomes 1800000000.
        if (l2 <= -1800000000) {
            return (int) (l2 + 3600000000L);
        }
        if (l2 > 1800000000) {
            return (int) (l2 - 3600000000L);
        }
        return (int) l2;
    }

    public static final boolean isResourcesLargeScreen(Resources resources) {
        Preconditions.checkParameterNotNull("<this>", resources);
        Configuration configuration = resources.getConfiguration();
        Preconditions.checkExpressionNotNull("getConfiguration(...)", configuration);
        return isLargeScreenConfig(configuration);
    }

    public static final ExtraData wrapFailure(Throwable th) {
        // The throwable must be non-null.
        Preconditions.checkParameterNotNull("exception", th);
        return new ExtraData(th);
    }

    public static final boolean isLargeScreenConfig(Configuration configuration) {
        Preconditions.checkParameterNotNull("<this>", configuration);
        // Masking with 192 keeps bits 6 and 7. The result is true only when they equal binary 10,
        // the value 128.
        return (configuration.screenLayout & 192) == 128;
    }

    // Throws any throwable without declaring it.
    static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
