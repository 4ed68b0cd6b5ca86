package navigation.route;

import android.content.Context;

import app.config7.SharingProfile;
import app.imaging.RateValue;
import app.tasks.NavRouteBuilder;

import collect.ActivityDefaults;
import collect.DefaultState;

import com.google.android.libraries.navigation.internal.proto.m1_2;

import java.time.Instant;
import java.util.EnumSet;
import java.util.Set;

import metadata.Metadata;

/**
 * A route a directions fetch produced, as the fetcher's trip state holds it (DirectionsFetcher's
 * NavRoute): the session config the route was requested with travels with it packed as metadata
 * (null when it has none). A route the fetcher loads also holds the result it came in (its legs
 * are the result's routes), the travel mode, waypoints, sharing profile and hints it was asked
 * with, and when it was loaded. Two routes with the same metadata are equal.
 */
public final class RouteOptions {
    /** The travel modes a leg may name; any other reads as the route's own travel mode. */
    public static final Set<RateValue> VALID_MODES = EnumSet.of(RateValue.DRIVE, RateValue.BICYCLE, RateValue.WALK,
            RateValue.TWO_WHEELER, RateValue.TRANSIT);

    public final Metadata metadata;
    public final RouteContext context;
    public final RateValue travelMode;
    public final ActivityDefaults steps;
    public final Metadata sharing;
    public final Metadata hints;
    public final Instant timing;
    public final Instant departure;
    /** The route's parameters as its directions reply gives them (gmm.TactileRoute.params); the default instance when it gives none. */
    public app.proto13.RouteParams params = app.proto13.RouteParams.DEFAULT_INSTANCE;

    public app.proto13.RouteParams getParams() {
        return params;
    }

    /** Whether the route has the default options: its reply gave it no parameters. */
    public boolean isDefault() {
        return params == app.proto13.RouteParams.DEFAULT_INSTANCE;
    }

    public RouteOptions(Metadata metadata) {
        this.metadata = metadata;
        this.context = null;
        this.travelMode = null;
        this.steps = null;
        this.sharing = null;
        this.hints = null;
        this.timing = null;
        this.departure = null;
    }

    public RouteOptions(NavRouteBuilder builder) {
        this.metadata = builder.metadata;
        this.context = builder.context;
        this.travelMode = builder.mode;
        this.steps = builder.steps;
        this.sharing = builder.sharing;
        this.hints = builder.hints;
        this.timing = builder.timing;
        this.departure = builder.departure;
    }

    /** The sharing profile the route was asked with. */
    public SharingProfile summary() {
        SharingProfile defaults = SharingProfile.DEFAULT_INSTANCE;
        return sharing == null ? defaults : (SharingProfile) sharing.unpack((m1_2) defaults.bo(7, null), defaults);
    }

    /** The travel mode of leg index. */
    public RateValue modeAt(int index) {
        if (context == null) {
            return travelMode;
        }
        RateValue mode = context.result.routes.routeAt(index).travelMode;
        return VALID_MODES.contains(mode) ? mode : travelMode;
    }

    /** The result's routes (navigation.route.DurationCalculator), the primary first. */
    public DefaultState resolve(Context application) {
        return context == null ? ActivityDefaults.EMPTY : ActivityDefaults.copyOf(context.result.routes.routes);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteOptions && java.util.Objects.equals(metadata, ((RouteOptions) other).metadata);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(metadata);
    }
}
