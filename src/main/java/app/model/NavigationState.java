/*
 * Immutable value holding an origin RateValue, three avoid flags, an int travelMode and seven
 * optional components, with field-by-field equality, hashing and text. origin is compared and
 * hashed directly, so it must be non-null. Each of the seven object components is null-tolerant:
 * it matches only null when null and hashes as 0. Hash and text also account for a fixed null slot
 * between waypoint and trafficInfo, so both keep the same slot layout.
 */
package app.model;

import frames.FrameClock;

import app.imaging.RateValue;

import app.phenotype2.EnumMappings;

import routing.Router;

import app.settings.GmmSettings;

import app.time.TimeSpan;

import config.suppliers.ClientParameters;

import map.render.RenderContext;

import navigation.route.DurationCalculator;

import unnamed.RuntimeUtils;

public final class NavigationState {
    public final DurationCalculator session;
    public final Router settings;
    public final FrameClock guidance;
    public final GmmSettings trafficInfo;
    public final ClientParameters waypoint;
    public final TimeSpan route;
    public final RenderContext location;
    public final int travelMode;
    public final boolean avoidFerries;
    public final boolean avoidHighways;
    public final boolean avoidTolls;
    public final RateValue origin;

    /**
     * Parameters arrive in the reverse of field declaration order, and i becomes travelMode.
     */
    public NavigationState(RateValue rateValue, boolean avoidTolls, boolean avoidHighways, boolean avoidFerries, int i, RenderContext renderContext, TimeSpan timeSpan, ClientParameters parameters, GmmSettings gmmSettings, FrameClock frameClock, Router router, DurationCalculator durationCalculator) {
        this.origin = rateValue;
        this.avoidTolls = avoidTolls;
        this.avoidHighways = avoidHighways;
        this.avoidFerries = avoidFerries;
        this.travelMode = i;
        this.location = renderContext;
        this.route = timeSpan;
        this.waypoint = parameters;
        this.trafficInfo = gmmSettings;
        this.guidance = frameClock;
        this.settings = router;
        this.session = durationCalculator;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NavigationState) {
            NavigationState navigationState = (NavigationState) obj;
            // The other state's components are read into locals first. The chain below stops at
            // the first mismatch, testing origin, the flags and travelMode before any optional
            // component.
            DurationCalculator durationCalculator = navigationState.session;
            Router router = navigationState.settings;
            FrameClock frameClock = navigationState.guidance;
            GmmSettings gmmSettings = navigationState.trafficInfo;
            ClientParameters parameters = navigationState.waypoint;
            TimeSpan timeSpan = navigationState.route;
            RenderContext renderContext = navigationState.location;
            RenderContext thisLocation;
            TimeSpan thisRoute;
            ClientParameters thisWaypoint;
            GmmSettings thisTrafficInfo;
            FrameClock thisGuidance;
            Router thisSettings;
            DurationCalculator thisSession;
            return this.origin.equals(navigationState.origin) && this.avoidTolls == navigationState.avoidTolls && this.avoidHighways == navigationState.avoidHighways && this.avoidFerries == navigationState.avoidFerries && this.travelMode == navigationState.travelMode && ((thisLocation = this.location) != null ? thisLocation.equals(renderContext) : renderContext == null) && ((thisRoute = this.route) != null ? thisRoute.equals(timeSpan) : timeSpan == null) && ((thisWaypoint = this.waypoint) != null ? thisWaypoint.equals(parameters) : parameters == null) && ((thisTrafficInfo = this.trafficInfo) != null ? thisTrafficInfo.equals(gmmSettings) : gmmSettings == null) && ((thisGuidance = this.guidance) != null ? thisGuidance.equals(frameClock) : frameClock == null) && ((thisSettings = this.settings) != null ? thisSettings.equals(router) : router == null) && ((thisSession = this.session) != null ? thisSession.equals(durationCalculator) : durationCalculator == null);
        }
        return false;
    }

    public final int hashCode() {
        int locationHash;
        int routeHash;
        int waypointHash;
        int trafficInfoHash;
        int guidanceHash;
        int settingsHash;
        int sessionHash;
        // The flags hash as 1231 or 1237, the values Boolean.hashCode uses. This prefix folds
        // origin, the three flags and travelMode, then multiplies once more so location can be
        // XORed in next.
        int hashCode = (((((((((1000003 ^ this.origin.hashCode()) * 1000003) ^ (this.avoidTolls ? 1231 : 1237)) * 1000003) ^ (this.avoidHighways ? 1231 : 1237)) * 1000003) ^ (this.avoidFerries ? 1231 : 1237)) * 1000003) ^ this.travelMode) * 1000003;
        if (this.location == null) {
            locationHash = 0;
        } else {
            locationHash = this.location.hashCode();
        }
        int afterLocation = (hashCode ^ locationHash) * 1000003;
        if (this.route == null) {
            routeHash = 0;
        } else {
            routeHash = this.route.hashCode();
        }
        int afterRoute = (afterLocation ^ routeHash) * 1000003;
        if (this.waypoint == null) {
            waypointHash = 0;
        } else {
            waypointHash = this.waypoint.hashCode();
        }
        // There is no multiply here because the next step multiplies twice, once for this step and
        // once for the null slot, whose XOR with 0 changes nothing.
        int afterWaypoint = afterRoute ^ waypointHash;
        if (this.trafficInfo == null) {
            trafficInfoHash = 0;
        } else {
            trafficInfoHash = this.trafficInfo.hashCode();
        }
        // -721379959 is 1000003 squared: it also folds in the always-null component shown in toString
        int afterTrafficInfo = (afterWaypoint * -721379959 ^ trafficInfoHash) * 1000003;
        if (this.guidance == null) {
            guidanceHash = 0;
        } else {
            guidanceHash = this.guidance.hashCode();
        }
        int afterGuidance = (afterTrafficInfo ^ guidanceHash) * 1000003;
        if (this.settings == null) {
            settingsHash = 0;
        } else {
            settingsHash = this.settings.hashCode();
        }
        int afterSettings = (afterGuidance ^ settingsHash) * 1000003;
        if (this.session == null) {
            sessionHash = 0;
        } else {
            sessionHash = this.session.hashCode();
        }
        // session is XORed in last with no trailing multiply, the same ending as the other
        // hashCode methods in this package.
        return afterSettings ^ sessionHash;
    }

    public final String toString() {
        String originText = String.valueOf(this.origin);
        String locationText = String.valueOf(this.location);
        String routeText = String.valueOf(this.route);
        String waypointText = String.valueOf(this.waypoint);
        String trafficInfoText = String.valueOf(this.trafficInfo);
        String guidanceText = String.valueOf(this.guidance);
        String settingsText = String.valueOf(this.settings);
        String sessionText = String.valueOf(this.session);
        // String.valueOf applied to a String returns that same text, so these lengths are the
        // lengths of the converted field texts.
        int length = String.valueOf(originText).length();
        boolean avoidTolls = this.avoidTolls;
        int tollsLength = String.valueOf(avoidTolls).length();
        boolean avoidHighways = this.avoidHighways;
        int highwaysLength = String.valueOf(avoidHighways).length();
        boolean avoidFerries = this.avoidFerries;
        int ferriesLength = String.valueOf(avoidFerries).length();
        int travelMode = this.travelMode;
        // The literals passed to the appends below total 30 characters: 3 for "{" and the first ",
        // ", 2 for each of nine later ", ", 8 for ", null, " before trafficInfo, and 1 for the
        // closing brace.
        StringBuilder builder = new StringBuilder(length + 3 + tollsLength + 2 + highwaysLength + 2 + ferriesLength + 2 + String.valueOf(travelMode).length() + 2 + String.valueOf(locationText).length() + 2 + String.valueOf(routeText).length() + 2 + String.valueOf(waypointText).length() + 8 + String.valueOf(trafficInfoText).length() + 2 + String.valueOf(guidanceText).length() + 2 + String.valueOf(settingsText).length() + 2 + String.valueOf(sessionText).length() + 1);
        RuntimeUtils.appendFlag("{", originText, ", ", builder, avoidTolls);
        EnumMappings.appendBooleanPair(builder, ", ", avoidHighways, ", ", avoidFerries);
        EnumMappings.appendWithInt(travelMode, ", ", ", ", locationText, builder);
        RuntimeUtils.appendStrings(builder, ", ", routeText, ", ", waypointText);
        // The literal ", null, " prints the fixed null slot between waypoint and trafficInfo, so
        // the text lists the same slots the hash folds in.
        RuntimeUtils.appendStrings(builder, ", null, ", trafficInfoText, ", ", guidanceText);
        RuntimeUtils.appendStrings(builder, ", ", settingsText, ", ", sessionText);
        return builder.append("}").toString();
    }
}
