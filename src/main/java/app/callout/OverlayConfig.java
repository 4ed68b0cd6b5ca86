/*
 * Bundles the resources and collaborators that callout overlays are configured with, plus shared
 * static styles. The constructor reads resources from the context once and keeps them, not the
 * context, next to the formatter, router, rate value, result factory and chosen StyleKey. The
 * static block builds two StyleKey sets that differ in their EnumLookup title, message, positive
 * and negative entries but share Defaults.SHARED_STYLE. It also builds two RouteSnapshot entries,
 * for unpaved and narrow roads, stored in roadStyles under the matching ProblemType.
 */
package app.callout;

import android.content.Context;
import android.content.res.Resources;

import app.imaging.ProblemType;
import app.imaging.RateValue;
import app.format.DistanceFormatter;
import app.map7.MapCallbacks;
import app.messages4.Defaults;
import app.messages4.EnumLookup;
import app.support.AppHelper;
import app.geo.steps.NavigationSignalHub;
import app.util3.SharedHelpers;
import app.signature.SignatureChecker;
import app.shape.NavigationHelpers;
import app.map7.UriFileUtils;
import routing.Router;
import config.collection.AppCallbacks;
import gps.LocationProviderFactory;
import nav.events.LogTag;

public final class OverlayConfig {
    public static final StyleKey primaryStyle;
    public static final StyleKey secondaryStyle;
    public final Router locator;
    public final RouteResultFactory settings;
    public final RateValue provider;
    public final Resources resources;
    public final StyleKey style;
    public final DistanceFormatter fetcher;
    public static final y9.s2_2 roadStyles; // the two-entry map s2_2.h builds

    public OverlayConfig(RouteResultFactory filterSettings, Context context, DistanceFormatter requestFetcher, Router locationProvider, RateValue areaProvider, StyleKey overlayStyle) {
        // Resources are fetched here once; later configuration changes to the context do not reach
        // this field.
        this.resources = context.getResources();
        this.fetcher = requestFetcher;
        this.locator = locationProvider;
        this.settings = filterSettings;
        this.provider = areaProvider;
        this.style = overlayStyle;
    }

    static {
        primaryStyle = new StyleKey(EnumLookup.PRIMARY_TITLE, Defaults.SHARED_STYLE, EnumLookup.PRIMARY_MESSAGE, EnumLookup.PRIMARY_POSITIVE, EnumLookup.PRIMARY_NEGATIVE);
        secondaryStyle = new StyleKey(EnumLookup.SECONDARY_TITLE, Defaults.SHARED_STYLE, EnumLookup.SECONDARY_MESSAGE, EnumLookup.SECONDARY_POSITIVE, EnumLookup.SECONDARY_NEGATIVE);
        // Each RouteSnapshot pairs a road title with its own collaborators and log tag: JAMCIDENTS
        // for unpaved, NARROW_ROAD for narrow.
        RouteSnapshot unpavedStyle = new RouteSnapshot(MapCallbacks.first, EnumLookup.UNPAVED_ROAD_TITLE, AppHelper.primaryInstance, LocationProviderFactory.DEFAULT_FILTER, NavigationSignalHub.routeTracker, LogTag.JAMCIDENTS, AppCallbacks.DEFAULT);
        RouteSnapshot narrowStyle = new RouteSnapshot(SharedHelpers.primary, EnumLookup.NARROW_ROAD_TITLE, SignatureChecker.secondaryChecker, NavigationHelpers.INSTANCE_A, NavigationSignalHub.bannerController, LogTag.NARROW_ROAD, UriFileUtils.INSTANCE_B);
        roadStyles = y9.s2_2.h(ProblemType.UNPAVED_ROAD, unpavedStyle, ProblemType.NARROW_ROAD, narrowStyle);
    }
    
}
