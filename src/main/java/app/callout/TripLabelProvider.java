/*
 * Builds text for a route callout from a trip's DurationCalculator and route data. buildLabelList
 * is static: it filters RouteMessage entries by kind and turns each kept entry into an image URL
 * or its name. formatDurationLabels turns a number of seconds into one or two localized lines,
 * either absolute or as faster, equivalent or slower text. getRestrictionCallout and
 * getCyclingRouteLabel each return an optional string. The first is based on the route details'
 * plateRestriction code, the second on the first cycling entry in the route summary's statistics
 * whose flags value isn't 1.
 */
package app.callout;

import android.content.Context;
import android.content.res.Resources;

import beyondHal2000.hanyan.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import collect.ActivityDefaults;
import collect.CapacityPolicy;
import collect.CollectionUtils;
import collect.DefaultState;
import collect.SingletonSet;

import app.core3.EmptyPayload;
import app.core3.Holder;
import app.core3.IntValue;
import app.core3.Preconditions;
import app.format.DurationFormatter;
import app.imaging.RateValue;
import app.maps.util2.NavigationHelpers;
import app.maps3.SharedBaseHandler;
import app.proto13.LocationMessage2;
import app.proto13.PlateRestriction;
import app.proto13.RouteId;
import app.proto13.RouteMessage;
import app.proto13.RouteOptions;
import app.proto13.Statistics;
import app.transit.span.ImageUrls;
import app.transit.span.IncidentUtils;
import logging.NativeLoader;
import navigation.route.DurationCalculator;
import navigation.route.RouteData;
import restrictions.TrafficRestrictionMap;

public final class TripLabelProvider extends LabelState {
    /**
     * Supplies the travel mode, time-format setting, preset time and route data that every
     * instance method reads.
     */
    public final DurationCalculator trip;

    public TripLabelProvider(DurationCalculator trip, com.google.android.libraries.navigation.internal.pk.c_2 list) {
        super(list);
        this.trip = trip;
    }

    /**
     * Keeps entries whose timeout maps to kind and returns their labels in list order. timeout 0,
     * 1 and 2 map to 1, 2 and 3. Any other value maps to 0, which is then treated as 1, so kind 1
     * collects timeout 0 and every unknown timeout. A kind outside 1 to 3 gives an empty result.
     * function is applied to each kept name and must return a Boolean.
     */
    public static ActivityDefaults buildLabelList(
            int kind, Function function, List list) {
        // Starts with room for four labels. The array grows through
        // CapacityPolicy.expandedCapacity, and fromArray uses only the first count slots.
        CollectionUtils.checkNonnegative(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int count = 0;
        for (int i4 = 0; i4 < list.size(); i4++) {
            RouteMessage restriction = (RouteMessage) list.get(i4);
            int restrictionKind = restriction.timeout;
            int intKind;
            switch (restrictionKind) {
                case 0:
                    intKind = 1;
                    break;
                case 1:
                    intKind = 2;
                    break;
                case 2:
                    intKind = 3;
                    break;
                default:
                    intKind = 0;
                    break;
            }
            if (intKind == 0) {
                intKind = 1;
            }
            if (intKind == kind) {
                boolean z = ((Boolean) function.apply(
                        restriction.name)).booleanValue();
                String str;
                // With bit 0 of flags set, the label is a PNG URL from the route options, or from
                // the default instance if they are absent. The lookup with 6 wins when function
                // returned true and it found a URL; otherwise the lookup with 5 is used, and then
                // the name. For example, true with 6 missing and 5 present gives the 5 URL.
                if ((restriction.flags & 1) != 0) {
                    RouteOptions routeOptions = restriction.routeOptions;
                    if (routeOptions == null) {
                        routeOptions = RouteOptions.defaultInstance;
                    }
                    NativeLoader logger = IncidentUtils.logger;
                    SingletonSet png = ImageUrls.pngFormat;
                    str = ImageUrls.findUrl(routeOptions, png, 5);
                    String findUrl2 = ImageUrls.findUrl(routeOptions, png, 6);
                    if (z && findUrl2 != null) {
                        str = findUrl2;
                    } else if (str == null) {
                        str = restriction.name;
                    }
                } else {
                    str = restriction.name;
                }
                // A null label throws NullPointerException here, so a kept entry with neither a
                // name nor a URL fails the whole call.
                str.getClass();
                int length = objArr.length;
                int next = count + 1;
                int capacity = CapacityPolicy.expandedCapacity(length, next);
                if (capacity > length) {
                    objArr = Arrays.copyOf(objArr, capacity);
                }
                objArr[count] = str;
                count = next;
            }
        }
        return DefaultState.fromArray(count, objArr);
    }

    /**
     * Returns a mutable list of one or two strings for i seconds. z selects relative wording. z2
     * skips the preset-time shortcut and makes the bucket flag false. z3 joins a two-line result
     * into one string.
     */
    public final ArrayList formatDurationLabels(int i, boolean z, boolean z2, boolean z3, Context context) {
        ArrayList arrayList = new ArrayList();
        DurationCalculator aVar = this.trip;
        // When the trip uses the time format, z2 is false and a preset time exists, that single
        // formatted string is returned and i is ignored.
        if (aVar.usesTimeFormat() && !z2) {
            String str = aVar.presetTime;
            if (!Preconditions.isNullOrEmpty(str)) {
                return CollectionUtils.newArrayList(new String[]{context.getString(R.string.TBP_TIME_FORMAT_STRING, str)});
            }
        }
        boolean bucketFlag = !z2;
        Duration ofSeconds = Duration.ofSeconds(i);
        boolean z4 = aVar.usesTimeFormat();
        ThreadLocal threadLocal = DurationFormatter.cache;
        String str2 = null;
        String str3;
        // In the absolute form, the signed duration is formatted without abs and wrapped in the
        // time-format string when the trip uses it. This path always yields exactly one line.
        if (!z) {
            Resources resources = context.getResources();
            Object formatDuration = DurationFormatter.formatDuration(resources, ofSeconds, 1, null);
            str3 = formatDuration.toString();
            if (z4) {
                str3 = context.getString(R.string.TBP_TIME_FORMAT_STRING, str3);
            }
        } else {
            String str;
            // The bucket is treated as 1-based: 1 gives the faster text, 2 the equivalent text,
            // and any other value the slower text. Both faster and slower format the absolute
            // duration, so -300 and 300 seconds format alike.
            switch (DurationFormatter.durationBucket(ofSeconds, bucketFlag) - 1) {
                case 0:
                    Resources resources3 = context.getResources();
                    Object formatDuration3 = DurationFormatter.formatDuration(resources3, ofSeconds.abs(), 1, null);
                    str = resources3.getString(R.string.DA_RELATIVE_FASTER, formatDuration3);
                    break;
                case 1:
                    str = context.getResources().getString(R.string.DA_RELATIVE_EQUIVALENT);
                    break;
                default:
                    Resources resources2 = context.getResources();
                    Object formatDuration2 = DurationFormatter.formatDuration(resources2, ofSeconds.abs(), 1, null);
                    str = resources2.getString(R.string.DA_RELATIVE_SLOWER, formatDuration2);
                    break;
            }
            str.getClass();
            // The text is split at newlines, so "A\nB" gives "A" and "B". An empty second line
            // becomes null, lines after the second are dropped, and "A\n" yields only "A" because
            // split drops trailing empties.
            String[] split = str.split("\\n");
            str3 = split[0];
            if (split.length > 1) {
                str2 = Preconditions.emptyToNull(split[1]);
            }
        }
        String[] strArr = new String[]{str3, str2};
        // With z3 and a second line, the two lines are joined by one space into a single element,
        // so "A" and "B" become "A B". Otherwise each non-null line becomes its own element.
        if (z3) {
            String str7 = strArr[1];
            if (str7 != null) {
                return CollectionUtils.newArrayList(new String[]{strArr[0] + " " + str7});
            }
        }
        String str5 = strArr[0];
        str5.getClass();
        arrayList.add(str5);
        String str6 = strArr[1];
        if (str6 == null) {
            return arrayList;
        }
        arrayList.add(str6);
        return arrayList;
    }

    /**
     * Returns callout text for the route's plate restriction, or the empty holder when the code
     * has none. An unrecognised number falls back to UNKNOWN_LICENSE_PLATE_RESTRICTION. lock must
     * be a SharedBaseHandler, or the cast throws ClassCastException.
     */
    public final Holder getRestrictionCallout(Resources resources, TrafficRestrictionMap lock) {
        PlateRestriction context = PlateRestriction.forNumber(this.trip.route.details.plateRestriction);
        if (context == null) {
            context = PlateRestriction.UNKNOWN_LICENSE_PLATE_RESTRICTION;
        }
        // Enters and leaves the handler's monitor without holding it.
        synchronized ((SharedBaseHandler) lock) {
        }
        Holder absent = EmptyPayload.INSTANCE;
        String replaceAll = null;
        // Ordinals 2 and 3 give the EVEN_ONLY and ODD_ONLY texts, and 4 to 8 give the RODIZIO
        // text. Ordinals 0, 1 and 9 to 18 give nothing, and any higher ordinal throws
        // RuntimeException.
        switch (context.ordinal()) {
            case 0:
            case 1:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                break;
            case 2:
                replaceAll = resources.getString(R.string.EVEN_ONLY_TRAVEL_RESTRICTION_CALLOUT_TEXT);
                break;
            case 3:
                replaceAll = resources.getString(R.string.ODD_ONLY_TRAVEL_RESTRICTION_CALLOUT_TEXT);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // Only ordinals 4 to 8 reach these inner switches, which pair them with digits 1
                // and 2, 3 and 4, 5 and 6, 7 and 8, and 9 and 0. Ordinal 6, for example, passes 5
                // and 6 as the two format arguments.
                Holder firstDigit;
                switch (context.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        firstDigit = EmptyPayload.INSTANCE;
                        break;
                    case 4:
                    case 9: firstDigit = new IntValue(Integer.valueOf(1)); break;
                    case 5:
                    case 10: firstDigit = new IntValue(Integer.valueOf(3)); break;
                    case 6:
                    case 11: firstDigit = new IntValue(Integer.valueOf(5)); break;
                    case 7:
                    case 12: firstDigit = new IntValue(Integer.valueOf(7)); break;
                    case 8:
                    case 13: firstDigit = new IntValue(Integer.valueOf(9)); break;
                    case 14: firstDigit = new IntValue(Integer.valueOf(4)); break;
                    case 15: firstDigit = new IntValue(Integer.valueOf(6)); break;
                    case 16: firstDigit = new IntValue(Integer.valueOf(8)); break;
                    case 17: firstDigit = new IntValue(Integer.valueOf(0)); break;
                    case 18: firstDigit = new IntValue(Integer.valueOf(2)); break;
                    default: throw new RuntimeException(null, null);
                }
                Object lastDigit = firstDigit.get();
                Holder secondDigit;
                switch (context.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        secondDigit = EmptyPayload.INSTANCE;
                        break;
                    case 4:
                    case 9: secondDigit = new IntValue(Integer.valueOf(2)); break;
                    case 5:
                    case 10: secondDigit = new IntValue(Integer.valueOf(4)); break;
                    case 6:
                    case 11: secondDigit = new IntValue(Integer.valueOf(6)); break;
                    case 7:
                    case 12: secondDigit = new IntValue(Integer.valueOf(8)); break;
                    case 8:
                    case 13: secondDigit = new IntValue(Integer.valueOf(0)); break;
                    case 14: secondDigit = new IntValue(Integer.valueOf(5)); break;
                    case 15: secondDigit = new IntValue(Integer.valueOf(7)); break;
                    case 16: secondDigit = new IntValue(Integer.valueOf(9)); break;
                    case 17: secondDigit = new IntValue(Integer.valueOf(1)); break;
                    case 18: secondDigit = new IntValue(Integer.valueOf(3)); break;
                    default: throw new RuntimeException(null, null);
                }
                replaceAll = resources.getString(R.string.RODIZIO_TRAVEL_RESTRICTION_CALLOUT_TEXT, lastDigit, secondDigit.get());
                break;
            }
            default:
                throw new RuntimeException(null, null);
        }
        if (replaceAll == null) {
            return absent;
        }
        return Holder.of(replaceAll.toString());
    }

    /**
     * Returns a label only for bicycle trips whose route summary has bit 1024 set. The loop stops
     * at the first payload entry whose flags value is not 1. Values 2 to 8 select one of the seven
     * CYCLING_ROUTE_LABEL texts, and any other value gives an empty holder.
     */
    public final Holder getCyclingRouteLabel(Context context) {
        DurationCalculator trip = this.trip;
        Holder holder;
        // A non-bicycle trip returns EmptyPayload.INSTANCE directly. A bicycle trip with no
        // matching entry returns Holder.fromNullable(null) instead.
        if (trip.travelMode.equals(RateValue.BICYCLE)) {
            holder = Holder.of(trip.route);
        } else {
            holder = EmptyPayload.INSTANCE;
        }
        if (holder.isPresent()) {
            LocationMessage2 locationMessage = ((RouteData) holder.get()).summary();
            if ((locationMessage.bitField & 1024) != 0) {
                Statistics statistics = locationMessage.statistics;
                if (statistics == null) {
                    statistics = Statistics.defaultInstance;
                }
                Iterator it = statistics.payload.iterator();
                while (it.hasNext()) {
                    RouteId avoid = (RouteId) it.next();
                    // A zero code is read as 1, so entries whose flags map to 0 or 1 are skipped
                    // and the loop moves on.
                    int safeValue = NavigationHelpers.enumCodeToValue(avoid.flags);
                    if (safeValue == 0) {
                        safeValue = 1;
                    }
                    if (safeValue != 1) {
                        int i2 = NavigationHelpers.enumCodeToValue(avoid.flags);
                        if (i2 == 0) {
                            i2 = 1;
                        }
                        if (i2 != 0) {
                            String str2 = null;
                            switch (i2) {
                                case 1:
                                default:
                                    break;
                                case 2:
                                    str2 = context.getString(R.string.CYCLING_ROUTE_LABEL_BEST_ROUTE);
                                    break;
                                case 3:
                                    str2 = context.getString(R.string.CYCLING_ROUTE_LABEL_FASTEST);
                                    break;
                                case 4:
                                    str2 = context.getString(R.string.CYCLING_ROUTE_LABEL_LESS_TRAFFIC);
                                    break;
                                case 5:
                                    str2 = context.getString(R.string.CYCLING_ROUTE_LABEL_MORE_BIKE_LANES);
                                    break;
                                case 6:
                                    str2 = context.getString(R.string.CYCLING_ROUTE_LABEL_LESS_HIGHWAYS);
                                    break;
                                case 7:
                                    str2 = context.getString(R.string.CYCLING_ROUTE_LABEL_LESS_STEEP_HILLS);
                                    break;
                                case 8:
                                    str2 = context.getString(R.string.CYCLING_ROUTE_LABEL_LESS_TURNS);
                                    break;
                            }
                            return Holder.fromNullable(str2);
                        }
                        throw null;
                    }
                }
                return Holder.fromNullable(null);
            }
            return Holder.fromNullable(null);
        }
        return EmptyPayload.INSTANCE;
    }
}
