/*
 * Deferred label producer for a route, computed only when bg() is called. Kind 0 returns the
 * formatter's label directly. Any other kind returns a holder that is filled only when three
 * conditions hold: the route is a walking route, its primary leg has sun exposure data, and its
 * sun preference maps to mode 3. Otherwise the holder is the empty payload. The owner's formatter
 * supplies the route, the duration text and the label strings.
 */
package app.callout;

import android.content.Context;

import beyondHal2000.hanyan.R;

import java.util.ArrayList;

import guidance.TravelDuration;
import navigation.route.DurationCalculator;
import navroute.RouteLeg;
import galnorel.LegDetails;
import galnorel.SunPreference;
import galnorel.TravelTimes;
import shadeproto.ShadeShare;
import shadeproto.SunExposure;
import sunproto.SunExposureInfo;
import app.imaging.RateValue;

/** Supplies either the default route label or, for walking routes, a "minutes in sun" label. */
public final class WalkLabelSupplier implements v9.a0_2 {
    public final int kind;
    public final FloorAdapter owner;
    public final Context context;

    public WalkLabelSupplier(FloorAdapter owner, Context context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object bg() {
        switch (kind) {
            case 0:
                return this.owner.formatter.getCyclingRouteLabel(this.context);
            default:
                {
                    TripLabelProvider formatter = this.owner.formatter;
                    DurationCalculator route = formatter.trip;
                    boolean walking = route.travelMode.equals(RateValue.WALK);
                    app.core3.Holder result = app.core3.EmptyPayload.INSTANCE;
                    app.core3.Holder leg;
                    // Non-walking routes skip every check below and return the empty payload.
                    if (walking) {
                        leg = app.core3.Holder.of(route.primaryLeg);
                    } else {
                        leg = result;
                    }
                    if (leg.isPresent()) {
                        LegDetails details = ((RouteLeg) leg.get()).details;
                        SunExposureInfo sunInfo = details.sunInfo;
                        // Bit 1 of bitField0_ marks the exposure data as present; absent messages
                        // are read through their default instances.
                        if (((sunInfo == null ? SunExposureInfo.DEFAULT_INSTANCE : sunInfo).bitField0_ & 1) != 0) {
                            SunExposure exposure = (sunInfo == null ? SunExposureInfo.DEFAULT_INSTANCE : sunInfo).exposure;
                            if (((exposure == null ? SunExposure.DEFAULT_INSTANCE : exposure).bitField0_ & 1) != 0) {
                                SunPreference preference = route.settings.sunPreference;
                                int value = (preference == null ? SunPreference.DEFAULT_INSTANCE : preference).mode;
                                int mode;
                                // Stored values map 0 to 1, 1 to 2, 2 to 3 and any other value to
                                // 0; mode 0 is then treated as 1.
                                if (value != 0) {
                                    mode = 2;
                                    if (value != 1) {
                                        if (value != 2) {
                                            mode = 0;
                                        } else {
                                            mode = 3;
                                        }
                                    }
                                } else {
                                    mode = 1;
                                }
                                // Mode 3 corresponds to the stored value 2.
                                if ((mode == 0 ? 1 : mode) == 3) {
                                    SunExposure exposure2 = (sunInfo == null ? SunExposureInfo.DEFAULT_INSTANCE : sunInfo).exposure;
                                    ShadeShare shade = (exposure2 == null ? SunExposure.DEFAULT_INSTANCE : exposure2).shade;
                                    double shadePercent = (shade == null ? ShadeShare.DEFAULT_INSTANCE : shade).percent;
                                    // The sun share is the complement of the shade percent: 30
                                    // percent shade gives 70 percent sun.
                                    double sunPercent = 100.0 - shadePercent;
                                    TravelTimes times = details.times;
                                    TravelDuration duration = (times == null ? TravelTimes.DEFAULT_INSTANCE : times).walking;
                                    // With 25 percent shade and a walking duration value of 20,
                                    // minutes is round(0.75 × 20) = 15.
                                    int minutes = (int) Math.round(sunPercent / 100.0 * (duration == null ? TravelDuration.DEFAULT_INSTANCE : duration).value);
                                    Context context = this.context;
                                    ArrayList parts = formatter.formatDurationLabels(minutes, false, false, true, context);
                                    // A label needs a shade percent in [0, 100) and exactly one
                                    // formatted part. With 100 percent shade, a negative shade or
                                    // a multi-part duration, the result stays empty.
                                    if (shadePercent >= 0.0 && shadePercent < 100.0 && parts.size() == 1) {
                                        // The single duration part fills the placeholder in the
                                        // WALKING_X_MINUTES_IN_SUN string.
                                        result = app.core3.Holder.of(context.getString(R.string.WALKING_X_MINUTES_IN_SUN, parts.get(0)));
                                    }
                                }
                            }
                        }
                    }
                    // result stays app.core3.EmptyPayload.INSTANCE unless every check above passed.
                    return result;
                }
        }
    }
}
